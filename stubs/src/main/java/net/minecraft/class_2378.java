package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

// Stand-in for Minecraft's Registry.
public class class_2378<T> {
    private final BiMap<class_2960, T> entries = HashBiMap.create();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.entries.put(key.value(), value);
        return value;
    }

    /**
     * An unknown id gives null here, whereas Minecraft's item registry gives air.
     */
    public T get(class_2960 id) { return entries.get(id); }
    public class_2960 getId(T value) { return entries.inverse().get(value); }
}
