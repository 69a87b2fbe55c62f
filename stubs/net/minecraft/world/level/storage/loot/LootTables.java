// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonParser;
import java.io.*;
import net.minecraft.resources.ResourceLocation;

public class LootTables {
    public LootTable m_79217_(ResourceLocation id) {
        // The file is parsed on every call, while the game looks up tables loaded in advance.
        try (InputStream in = LootTables.class.getResourceAsStream("/data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json")) {
            return in == null ? LootTable.f_79105_ : new LootTable(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
