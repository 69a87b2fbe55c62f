// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    /**
     * Ignores defaultValue; Minecraft's list rejects nulls.
     */
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(Arrays.asList(elements));
        return list;
    }
}
