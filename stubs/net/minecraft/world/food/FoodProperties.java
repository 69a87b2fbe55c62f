// Minecraft stand-in.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, boolean meat) {
    public int m_38744_() { return nutrition; }
    public boolean m_38746_() { return meat; }
}
