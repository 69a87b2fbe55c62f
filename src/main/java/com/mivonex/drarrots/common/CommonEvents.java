/*
 * Adds drarrot creature spawn entries while biomes load: weight 20 for every jungle-category biome
 * and weight 15 for a biome whose name yields "dark_forest", each in groups of 1 to 5. The two
 * checks are independent, so a biome passing both gets two entries.
 */
package com.mivonex.drarrots.common;

import com.mivonex.drarrots.init.DrarrotEntities;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommonEvents {
    @SubscribeEvent
    public static void doSpawning(final BiomeLoadingEvent event) {
        if (event.getCategory() == Biome.BiomeCategory.JUNGLE) {
            event.getSpawns().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(DrarrotEntities.DRARROT.get(), 20, 1, 5));
        }

        // A null name skips only the dark forest check.
        if (event.getName() != null) {
            String biome = event.getName().m_135815_();
            if (biome.equals("dark_forest")) {
                event.getSpawns().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(DrarrotEntities.DRARROT.get(), 15, 1, 5));
            }
        }
    }
}
