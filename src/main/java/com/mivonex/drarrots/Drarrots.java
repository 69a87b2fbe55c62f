/*
 * Mod entry point that wires all registration onto the mod event bus during construction: it adds
 * listeners for common setup and attribute creation, attaches the entity, item and sound deferred
 * registers, then registers the instance on the Forge game bus. Setup gives the drarrot an
 * on-ground spawn placement using the motion-blocking-no-leaves heightmap with Animal::m_27577_ as
 * the check, and the attribute listener supplies the drarrot's attribute set.
 */
package com.mivonex.drarrots;

import com.mojang.logging.LogUtils;
import com.mivonex.drarrots.common.entity.DrarrotEntity;
import com.mivonex.drarrots.init.DrarrotEntities;
import com.mivonex.drarrots.init.DrarrotItems;
import com.mivonex.drarrots.init.DrarrotSounds;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("drarrots")
public class Drarrots {

    private static final Logger LOGGER = LogUtils.getLogger();
    public static final String MOD_ID = "drarrots";

    public Drarrots() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::registerEntityAttributes);

        // The registers must be attached here, before registry events fire, because setup and the
        // attribute listener both call DRARROT.get().
        DrarrotEntities.REGISTER.register(modEventBus);
        DrarrotItems.REGISTER.register(modEventBus);
        DrarrotSounds.REGISTER.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        SpawnPlacements.m_21754_(DrarrotEntities.DRARROT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_); // registerSpawnPlacement
    }

    private void registerEntityAttributes(final EntityAttributeCreationEvent event) {
        event.put(DrarrotEntities.DRARROT.get(), DrarrotEntity.createAttributes().m_22265_());
    }

}
