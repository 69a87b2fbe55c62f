// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties());
    /**
     * These three items are not registered here, unlike the game.
     */
    public static final Item f_42485_ = new Item(new Item.Properties());
    public static final Item f_42527_ = new Item(new Item.Properties());
    public static final Item f_42658_ = new Item(new Item.Properties());
    public static final Item f_42579_ = register("beef", new Item.Properties().m_41489_(new FoodProperties(3, true)));
    public static final Item f_42619_ = register("carrot", new Item.Properties().m_41489_(new FoodProperties(3, false)));
    /**
     * These two items have no food properties here, though both are edible in the game.
     */
    public static final Item f_42620_ = register("potato", new Item.Properties());
    public static final Item f_42732_ = register("beetroot", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
