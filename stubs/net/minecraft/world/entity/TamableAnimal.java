// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    /**
     * Tame and owner are plain fields here; the game keeps them in synced entity data.
     */
    private boolean tame;
    private boolean orderedToSit;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }

    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.owner = player.m_142081_();
    }

    public boolean m_21830_(LivingEntity entity) { return entity.m_142081_().equals(owner); }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
}
