// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    /**
     * Does nothing here, because no path is ever held.
     */
    public void m_26573_() {}
}
