// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number number ? number.intValue() : 0; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) {
        Object value = tags.get(key);
        // Only int and long tags exist here; Minecraft recognises every tag type.
        int id = value instanceof Integer ? 3 : value instanceof Long ? 4 : 0;
        return id != 0 && (id == type || type == 99);
    }

    @Override
    public String toString() { return tags.toString(); }
}
