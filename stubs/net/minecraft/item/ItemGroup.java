// Stand-in for Minecraft's ItemGroup: a creative tab; field_78026_f is Misc.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup();
}
