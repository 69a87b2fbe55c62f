// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    /**
     * Every argument, including the items, is dropped, unlike the game's goal.
     */
    public TemptGoal(Mob mob, double speedModifier, Ingredient items, boolean canScare) {}
}
