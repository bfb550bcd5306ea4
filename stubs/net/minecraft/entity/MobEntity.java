// Stand-in for Minecraft's MobEntity: makes its goal selector and registers its goals.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        // Called for any world here; Minecraft's constructor registers goals only when the world
        // is not a client one.
        func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return new AttributeModifierMap.MutableAttribute();
    }

    protected void func_184651_r() {
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data, @Nullable CompoundNBT nbt) {
        return data;
    }
}
