// Stand-in for Minecraft's DataParameter: the key of one synced value of an entity class.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
