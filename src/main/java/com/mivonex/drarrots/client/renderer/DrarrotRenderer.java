/*
 * Client renderer for drarrots that bakes DrarrotModel from the registered layer with a 0.4 shadow
 * radius and picks a texture for each entity: the baby texture first, then the sleeping texture
 * whenever the entity's m_5803_ is true, otherwise the texture for its synced variant.
 */
package com.mivonex.drarrots.client.renderer;

import com.google.common.collect.Maps;
import com.mivonex.drarrots.client.DrarrotModelLayers;
import com.mivonex.drarrots.client.model.DrarrotModel;
import com.mivonex.drarrots.common.entity.DrarrotEntity;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrarrotRenderer extends MobRenderer<DrarrotEntity, EntityModel<DrarrotEntity>> {

    /**
     * Keys 1 to 4 match the variant numbers that DrarrotEntity assigns on spawn.
     */
    protected static final Map<Integer, ResourceLocation> TEXTURES = Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(1, new ResourceLocation("drarrots", "textures/entity/drarrot_1.png"));
        map.put(2, new ResourceLocation("drarrots", "textures/entity/drarrot_2.png"));
        map.put(3, new ResourceLocation("drarrots", "textures/entity/drarrot_3.png"));
        map.put(4, new ResourceLocation("drarrots", "textures/entity/drarrot_4.png"));
    });

    protected static final ResourceLocation TEXTURE_SLEEPING = new ResourceLocation("drarrots", "textures/entity/drarrot_sleeping.png");
    protected static final ResourceLocation TEXTURE_BABY = new ResourceLocation("drarrots", "textures/entity/drarrot_baby.png");

    public DrarrotRenderer(EntityRendererProvider.Context context) {
        super(context, new DrarrotModel<>(context.m_174023_(DrarrotModelLayers.DRARROT)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(DrarrotEntity entity) {
        if (entity.m_6162_()) {
            return TEXTURE_BABY;
        }
        if (entity.m_5803_()) { //isSleeping
            return TEXTURE_SLEEPING;
        }
        // A variant with no entry falls back to texture 1; for example the default variant 0,
        // before a spawn sets one, renders as drarrot_1.
        return TEXTURES.getOrDefault(entity.getVariant(), TEXTURES.get(1));
    }
}
