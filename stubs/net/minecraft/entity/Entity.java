// Stand-in for Minecraft's Entity: sets up its data manager on construction; the host sets its
// water and movement state.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class Entity {
    protected final EntityDataManager field_70180_af = new EntityDataManager();
    protected final Random field_70146_Z = new Random();
    private final EntityType<?> type;
    public boolean inWater;
    public double motionX, motionZ;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        func_70088_a();
    }

    public EntityType<?> getType() {
        return type;
    }

    protected void func_70088_a() {
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public void func_213281_b(CompoundNBT nbt) {
    }

    public void func_70037_a(CompoundNBT nbt) {
    }
}
