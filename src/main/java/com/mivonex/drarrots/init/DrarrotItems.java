/*
 * Registers three items under drarrots through a deferred register: a spawn egg tied to the
 * drarrot entity, a plain treat item and a DrarrotEggItem.
 */
package com.mivonex.drarrots.init;

import com.mivonex.drarrots.common.item.DrarrotEggItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DrarrotItems {

    public static final DeferredRegister<Item> REGISTER =
            DeferredRegister.create(ForgeRegistries.ITEMS, "drarrots");

    /**
     * Passing the RegistryObject rather than the entity type lets the egg resolve the type lazily.
     * 0x905B42 and 0x492D17 are its two egg colours.
     */
    public static final RegistryObject<Item> DRARROT_SPAWN_EGG = REGISTER.register("drarrot_spawn_egg",
            () -> new ForgeSpawnEggItem(DrarrotEntities.DRARROT, 0x905B42, 0x492D17,
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> DRARROT_TREAT = REGISTER.register("drarrot_treat",
        () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * Unlike the other two items, this one passes 16 to m_41487_ and goes in tab f_40759_ instead
     * of f_40753_.
     */
    public static final RegistryObject<Item> DRARROT_EGG = REGISTER.register("drarrot_egg",
        () -> new DrarrotEggItem(new Item.Properties().m_41487_(16).m_41491_(CreativeModeTab.f_40759_)));

}
