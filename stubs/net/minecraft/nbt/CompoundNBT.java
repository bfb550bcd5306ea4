// Stand-in for Minecraft's CompoundNBT: named values, of which the mod stores ints.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Integer> ints = new HashMap<>();

    public void func_74768_a(String key, int value) {
        ints.put(key, value);
    }

    /** 0 when the key is absent. */
    public int func_74762_e(String key) {
        return ints.getOrDefault(key, 0);
    }

    @Override
    public String toString() {
        return ints.toString();
    }
}
