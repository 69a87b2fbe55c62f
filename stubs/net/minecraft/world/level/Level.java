// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public boolean mobGriefing = true;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final MinecraftServer server = new MinecraftServer();
    protected long dayTime;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Day is the first 12000 of each 24000 ticks here (dayTime 13000 gives false), while the game
     * decides from sky darkening.
     */
    public boolean m_46461_() { return dayTime % 24000L < 12000L; }
    public void m_8615_(long dayTime) { this.dayTime = dayTime; }
    /**
     * Events are only recorded here and are never sent to any client.
     */
    public void m_7605_(Entity entity, byte event) { entityEvents.add(event); }
    public void m_46796_(int type, BlockPos pos, int data) { levelEvents.add(type); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public MinecraftServer m_142572_() { return server; }
}
