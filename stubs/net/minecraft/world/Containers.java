// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /**
     * Records stacks; spawns no entities.
     */
    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> stacks) { level.drops.addAll(stacks); }
}
