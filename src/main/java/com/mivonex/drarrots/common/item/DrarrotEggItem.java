package com.mivonex.drarrots.common.item;

import net.minecraft.world.item.Item;

/**
 * The egg a drarrot lays.
 */
public class DrarrotEggItem extends Item {

    public DrarrotEggItem(Item.Properties properties) {
        super(properties);
    }
}
