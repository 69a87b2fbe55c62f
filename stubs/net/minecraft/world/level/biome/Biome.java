// Minecraft stand-in.
package net.minecraft.world.level.biome;

public class Biome {
    public enum BiomeCategory {
        /**
         * Only three categories here; the game's enum has many more.
         */
        FOREST, JUNGLE, PLAINS
    }
}
