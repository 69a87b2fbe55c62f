// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = type == null ? Mob.m_21552_().m_22265_() : EntityAttributeCreationEvent.SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes were put for " + type);
        }
        supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = this.m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    public boolean m_6084_() { return health > 0.0F; }
    public boolean m_6162_() { return false; }
    public boolean m_5803_() { return false; }
    protected boolean m_6107_() { return health <= 0.0F; }
    public Random m_21187_() { return f_19796_; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public boolean m_7327_(Entity target) { return false; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || health <= 0.0F) {
            return false;
        }
        // Damage comes straight off health, with no armour, resistance or hurt-cooldown step as in
        // the game.
        m_21153_(health - amount);
        SoundEvent sound = health > 0.0F ? m_7975_(source) : m_5592_();
        if (sound != null) {
            m_5496_(sound, 1.0F, 1.0F);
        }
        return true;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    @Override
    public void m_8119_() { m_8107_(); }

    public void m_8107_() {
        if (!m_6107_() && !f_19853_.f_46443_) {
            m_6140_();
        }
    }

    protected void m_6140_() {}
}
