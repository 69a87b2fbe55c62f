// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation();
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D); }
    protected void m_8099_() {}
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return f_21344_; }
    public void m_8035_() {}
    protected SoundEvent m_7515_() { return null; }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) { return spawnData; }
    public int m_5792_() { return 4; }
    public boolean m_6573_(Player player) { return true; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    protected void m_6140_() {
        // The navigation is never ticked here, unlike the game, where it advances on every server
        // AI step.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_() && f_19796_.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            SoundEvent sound = m_7515_();
            if (sound != null) {
                m_5496_(sound, 1.0F, 1.0F);
            }
        }
    }
}
