// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    /**
     * The tamable is dropped, unlike the game's goal, which keeps it.
     */
    public SitWhenOrderedToGoal(TamableAnimal tamable) {}
}
