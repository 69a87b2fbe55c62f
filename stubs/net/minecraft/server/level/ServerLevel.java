// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server = new MinecraftServer();
    public ServerLevel() { super(false); }

    @Override
    public MinecraftServer m_142572_() { return server; }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        dayTime++;
        List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
