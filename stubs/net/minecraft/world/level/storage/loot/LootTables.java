// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class LootTables {
    public LootTable m_79217_(ResourceLocation id) {
        InputStream in = LootTables.class.getResourceAsStream("/data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json");
        if (in == null) {
            return LootTable.f_79105_;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new LootTable(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
