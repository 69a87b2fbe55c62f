// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public int m_41459_() { return properties.maxStackSize; }
    public boolean m_41472_() { return properties.food != null; }
    public FoodProperties m_41473_() { return properties.food; }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;

        /**
         * The tab is ignored here, while the game records it.
         */
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
