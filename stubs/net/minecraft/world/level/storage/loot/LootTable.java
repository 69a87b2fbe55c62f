// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(new JsonObject());
    private final JsonArray pools;

    public LootTable(JsonObject json) { this.pools = json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray(); }

    public List<ItemStack> m_79129_(LootContext context) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement pool : pools) {
            JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
            int totalWeight = 0;
            for (JsonElement entry : entries) {
                totalWeight += weight(entry);
            }
            // Rolls must be a plain number here, and each pick yields one item, with none of the
            // conditions, functions or count ranges that the game applies.
            for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
                int pick = context.random().nextInt(totalWeight);
                for (JsonElement entry : entries) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        items.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
                        break;
                    }
                }
            }
        }
        return items;
    }

    private static int weight(JsonElement entry) {
        JsonElement weight = entry.getAsJsonObject().get("weight");
        return weight == null ? 1 : weight.getAsInt();
    }
}
