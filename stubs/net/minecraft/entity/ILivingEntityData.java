// Stand-in for Minecraft's ILivingEntityData: data shared by a group of spawns.
package net.minecraft.entity;

public interface ILivingEntityData {
}
