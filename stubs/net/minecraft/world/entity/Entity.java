// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Entity {
    public Level f_19853_;
    public final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private BlockPos position = new BlockPos(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.m_8097_();
    }

    public EntityType<?> m_6095_() { return type; }
    public UUID m_142081_() { return uuid; }
    public BlockPos m_142538_() { return position; }
    public BlockPos m_146901_() { return position; }
    public void m_6034_(double x, double y, double z) { position = new BlockPos((int) x, (int) y, (int) z); }
    public void m_8119_() {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6673_(DamageSource source) { return false; }
    protected void m_19970_(LivingEntity attacker, Entity target) {}
    /**
     * Records the sound; Minecraft plays it unless silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(sound); }

    /**
     * Adds a stack to level drops, not an item entity.
     */
    public void m_19998_(Item item) {
        if (!f_19853_.f_46443_) {
            f_19853_.drops.add(new ItemStack(item));
        }
    }

    public void m_146859_(GameEvent event, BlockPos pos) {}
    protected void m_8097_() {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}

    /**
     * Writes no position or UUID, unlike Minecraft.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { this.m_7378_(tag); }
}
