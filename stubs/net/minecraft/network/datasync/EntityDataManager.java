// Stand-in for Minecraft's EntityDataManager: an entity's synced values, each registered once
// before it is read or set.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    /**
     * Ignores both arguments, unlike Minecraft, which numbers each class's keys; here every key is
     * a new object.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializers<T> serializer) {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate data parameter");
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered data parameter");
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key, value);
    }
}
