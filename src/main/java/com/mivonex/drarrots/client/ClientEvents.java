/*
 * Client-only subscriber on the mod bus that links the drarrot model layer to DrarrotModel's
 * body-layer factory and the drarrot entity type to the DrarrotRenderer constructor. The renderer
 * bakes its model from the same DrarrotModelLayers.DRARROT key, so the layer definition must be
 * registered for that lookup to succeed.
 */
package com.mivonex.drarrots.client;

import com.mivonex.drarrots.Drarrots;
import com.mivonex.drarrots.client.model.DrarrotModel;
import com.mivonex.drarrots.client.renderer.DrarrotRenderer;
import com.mivonex.drarrots.init.DrarrotEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Drarrots.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerEntityDefinition(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(DrarrotModelLayers.DRARROT, DrarrotModel::createBodyLayer); //registerLayerDefinition
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(DrarrotEntities.DRARROT.get(), DrarrotRenderer::new); //registerEntityRenderer
    }
}
