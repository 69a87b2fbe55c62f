/*
 * Goal that, on a random roll while the mob stands on Blocks.f_50440_, runs a 40-step countdown
 * and near its end rolls the drarrots:gameplay/drarrot_digging_beetroot loot table, spilling the
 * result at the mob half the time. m_8036_ decides whether to start and m_8056_ arms the counter.
 * m_8045_ keeps the goal alive while the counter is positive, m_8037_ counts down and acts, and
 * m_8041_ clears it. eatAnimationTick is the only state carried between these calls.
 */
package com.mivonex.drarrots.common.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.event.ForgeEventFactory;

public class DigBeetrootAI extends Goal {
    private final Mob drarrot;
    private final Level level;
    private static final ResourceLocation DIGGING_LOOT =
    new ResourceLocation("drarrots", "gameplay/drarrot_digging_beetroot");

    /**
     * Steps left in the current dig, with 0 meaning idle. m_8056_ sets it to 40 and each m_8037_
     * call lowers it by one, never below 0.
     */
    private int eatAnimationTick;

    public DigBeetrootAI(Mob mob) {
        this.drarrot = mob;
        this.level = mob.f_19853_;
        // Claiming MOVE, LOOK and JUMP keeps other goals that need any of these flags from running
        // alongside this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    public boolean m_8036_() {
        // Rolls nextInt(50) when m_6162_ is true and nextInt(1000) otherwise, so a check passes 1
        // time in 50 or 1 in 1000. The block under the mob is read only after a roll of 0.
        if (this.drarrot.m_21187_().nextInt(this.drarrot.m_6162_() ? 50 : 1000) != 0) {
            return false;
        } else {
            BlockPos pos = this.drarrot.m_142538_();
            return this.level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
        }
    }

    /**
     * Starts a dig at 40. The action in m_8037_ fires when the count reaches 4, which is the 36th
     * call, and the goal ends after the 40th call.
     */
    public void m_8056_() {
        this.eatAnimationTick = 40;
        this.level.m_7605_(this.drarrot, (byte)10);
        this.drarrot.m_21573_().m_26573_();
    }

    public void m_8041_() {
        this.eatAnimationTick = 0;
    }

    public boolean m_8045_() {
        return this.eatAnimationTick > 0;
    }

    public void m_8037_() {
        this.eatAnimationTick = Math.max(0, this.eatAnimationTick - 1);
        // Fires once per dig. The block below is checked again here because the mob may have moved
        // since m_8036_.
        if (this.eatAnimationTick == 4) {
            BlockPos pos = this.drarrot.m_142538_();
            BlockPos below = pos.m_7495_();
            if (this.level.m_8055_(below).m_60713_(Blocks.f_50440_)) {
                if (ForgeEventFactory.getMobGriefingEvent(this.level, this.drarrot)) {
                    // Level event 2001, carrying the id of the default state of Blocks.f_50440_,
                    // is sent only when the mob griefing event allows it. The steps after this run
                    // either way.
                    this.level.m_46796_(2001, below, Block.m_49956_(Blocks.f_50440_.m_49966_()));
                }
                // Calls m_8035_ and then rolls the loot. The cast to ServerLevel needs a
                // server-side level. The roll happens even when the coin flip below drops nothing.
                this.drarrot.m_8035_();
                // rolls the digging loot table
                List<ItemStack> loot = this.drarrot.f_19853_.m_142572_().m_129898_().m_79217_(DIGGING_LOOT)
                        .m_79129_((new LootContext.Builder((ServerLevel)this.drarrot.f_19853_))
                                .m_78977_(this.drarrot.m_21187_())
                                .m_78975_(LootContextParamSets.f_81410_));
                // 50% chance to drop the loot
                if (this.drarrot.m_21187_().nextBoolean()) {
                    // Wraps the rolled stacks in a NonNullList whose default is ItemStack.f_41583_
                    // and spills them at pos, the mob's own block rather than the one below. An
                    // empty roll spills nothing.
                    Containers.m_19010_(this.drarrot.f_19853_, pos, NonNullList.m_122783_(ItemStack.f_41583_, loot.toArray(new ItemStack[0])));
                }
            }
        }
    }
}
