// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private static final List<Block> BY_ID = new ArrayList<>();
    private final BlockState defaultState = new BlockState(this);
    public Block() { BY_ID.add(this); }
    public BlockState m_49966_() { return defaultState; }
    /**
     * Ids here follow construction order, not the game's id map.
     */
    public static int m_49956_(BlockState state) { return BY_ID.indexOf(state.block()); }
}
