// Stand-in for Forge's ForgeRegistry: entries by name, in the order they were registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Takes the name as an argument; Forge's registry reads it from the value's registry name.
     */
    public void register(ResourceLocation name, T value) {
        if (entries.putIfAbsent(name, value) != null) throw new IllegalStateException("Duplicate registration of " + name);
    }

    public T getValue(ResourceLocation name) {
        return entries.get(name);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }
}
