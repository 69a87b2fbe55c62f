/*
 * Holds the drarrot model layer key, built from the mod id and the given name with layer "main".
 * Layer registration and the renderer both use this key.
 */
package com.mivonex.drarrots.client;

import com.mivonex.drarrots.Drarrots;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class DrarrotModelLayers {
    public static final ModelLayerLocation DRARROT = register("drarrot");

    private static ModelLayerLocation register(String name) {
        return new ModelLayerLocation(new ResourceLocation(Drarrots.MOD_ID, name), "main");
    }
}
