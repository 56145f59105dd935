// Stand-in for Minecraft's registry: entries by id, each id registered once.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Only a repeated id throws here; Minecraft also rejects a repeated value and any
        // registration once the registry is frozen.
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return value;
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
