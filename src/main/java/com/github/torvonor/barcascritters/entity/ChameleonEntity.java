/*
 * An animated ground creature that carries an integer variant. func_213386_a rolls the variant
 * below maxVariants, field_70180_af holds it, and func_213281_b and func_70037_a copy it to and
 * from NBT under "Variant". GeckoLib calls registerControllers, then runs predicate each frame to
 * choose between the looping idle and walking clips. func_184651_r installs four prioritized AI
 * goals. getVariant and setVariant rely on the entry that func_70088_a creates.
 */
package com.github.torvonor.barcascritters.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ChameleonEntity extends CreatureEntity implements IAnimatable {

    /**
     * Integer data key tied to this class; every read and write of the variant goes through it via
     * getVariant and setVariant.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(ChameleonEntity.class, DataSerializers.field_187192_b);

    //animation code
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Idle plays only when the event reports no movement and func_70090_H() is false. Every
        // other case falls through to the looping walking clip, including standing still while
        // func_70090_H() is true.
        if (!event.isMoving() && !func_70090_H())
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        else event.getController().setAnimation(new AnimationBuilder().addAnimation("walking", true));
        // CONTINUE keeps the controller running, so the check repeats on the next frame.
        return PlayState.CONTINUE;
    }

    /**
     * One factory per entity instance, handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public ChameleonEntity(EntityType<? extends CreatureEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Starts from the func_233666_p_ defaults and overrides max health to 4 and movement speed to
     * 0.13, about half the 0.25 that the gecko and toad use.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 4.0D) //max health
                .func_233815_a_(Attributes.field_233821_d_, 0.13F); //movement speed
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // A single controller named "controller" with a transition length of 0, so clips switch
        // with no blend; predicate decides which clip it plays.
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers take precedence when goals compete: swimming (1) comes before wandering
        // (2), then looking at a player within 6 blocks (3), then random looking (4).
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        // A speed multiplier of 1.0 keeps wandering at the base speed of 0.13.
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Runs after super so the parent's entries exist first; 0 is the variant a chameleon has
        // until spawn or load overwrites it.
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public final int maxVariants() {
        // Exclusive upper bound for the spawn roll, so only variants 0 through 6 arise there.
        return 7;
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    public void setVariant(int variant) {
        // No range check here: a value loaded from NBT is stored as is.
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // This "Variant" key is the one func_70037_a reads back.
        nbt.func_74768_a("Variant", this.getVariant());
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        // Super runs first, then the stored variant replaces the default 0.
        this.setVariant(nbt.func_74762_e("Variant"));
    }

    @Override @Nullable
    public ILivingEntityData func_213386_a(IServerWorld serverWorld, DifficultyInstance difficultyInstance, SpawnReason spawnReason, @Nullable ILivingEntityData data, @Nullable CompoundNBT nbt) {
        // Rolled before delegating to super. nextInt(7) yields 0 through 6; for example, a roll of
        // 4 selects the fifth variant.
        this.setVariant(this.field_70146_Z.nextInt(this.maxVariants()));
        // When the caller passes no data, an AgeableEntity.AgeableData built with false is
        // supplied, so super never receives null from here.
        if (data == null) data = new AgeableEntity.AgeableData(false);
        return super.func_213386_a(serverWorld, difficultyInstance, spawnReason, data, nbt);
    }
}
