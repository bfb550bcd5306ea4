// Stand-in for Minecraft's AgeableEntity; the mod uses only its spawn data.
package net.minecraft.entity;

public abstract class AgeableEntity {
    public static class AgeableData implements ILivingEntityData {
        public AgeableData(boolean canBabySpawn) {
        }
    }
}
