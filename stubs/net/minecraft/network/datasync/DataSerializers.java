// Stand-in for Minecraft's DataSerializers: the kinds of synced value.
package net.minecraft.network.datasync;

public class DataSerializers<T> {
    public static final DataSerializers<Integer> field_187192_b = new DataSerializers<>();
}
