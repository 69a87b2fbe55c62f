// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    /**
     * Only the block below is checked here, while the game also requires enough light.
     */
    public static boolean m_27577_(EntityType<? extends Animal> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) { return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_); }
    public boolean m_6898_(ItemStack stack) { return false; }
}
