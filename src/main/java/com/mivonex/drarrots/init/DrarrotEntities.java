/*
 * Registers the single drarrot entity type through a Forge deferred register under the drarrots
 * namespace. The builder lambda runs only when the entity registry is filled.
 */
package com.mivonex.drarrots.init;

import com.mivonex.drarrots.common.entity.DrarrotEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DrarrotEntities {

    public static final DeferredRegister<EntityType<?>> REGISTER =
            DeferredRegister.create(ForgeRegistries.ENTITIES, "drarrots");

    /**
     * Builds DrarrotEntity in MobCategory.CREATURE, passes 0.5f and 0.8f to m_20699_, and hands
     * the string "drarrots:drarrot" to m_20712_.
     */
    public static final RegistryObject<EntityType<DrarrotEntity>> DRARROT = REGISTER.register("drarrot",
            () -> EntityType.Builder.m_20704_(DrarrotEntity::new, MobCategory.CREATURE)
            .m_20699_(0.5f, 0.8f)
            .m_20712_(new ResourceLocation("drarrots", "drarrot").toString()));

}
