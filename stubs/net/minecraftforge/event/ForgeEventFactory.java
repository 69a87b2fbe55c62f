// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
    /**
     * This always returns false, so taming is never blocked, while the game posts a cancellable
     * event.
     */
    public static boolean onAnimalTame(Animal animal, Player tamer) { return false; }
}
