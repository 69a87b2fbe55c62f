// Minecraft stand-in.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
        public List<SpawnerData> getSpawner(MobCategory category) { return spawners.computeIfAbsent(category, key -> new ArrayList<>()); }
    }
}
