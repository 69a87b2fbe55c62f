// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    /**
     * Ignores hasTimeLeft; only advances time and ticks entities.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        dayTime++;
        List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
