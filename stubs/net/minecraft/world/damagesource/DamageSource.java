// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * Carries no message id or flags.
 */
public class DamageSource {
    public static final DamageSource f_19315_ = new DamageSource(null);
    private final Entity entity;

    private DamageSource(Entity entity) { this.entity = entity; }
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource(mob); }
    public Entity m_7639_() { return entity; }
}
