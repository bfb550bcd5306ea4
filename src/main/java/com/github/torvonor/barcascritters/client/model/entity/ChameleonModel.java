/*
 * Tells GeckoLib where the chameleon's geometry, texture and walking animation live, and turns the
 * model's head toward where the entity looks. The texture is chosen per entity from its variant
 * number. Each animation tick first runs the inherited processing, then writes the head bone's
 * rotation from the entity's model data.
 */
package com.github.torvonor.barcascritters.client.model.entity;

import static com.github.torvonor.barcascritters.BarcasCritters.MOD_ID;

import com.github.torvonor.barcascritters.entity.ChameleonEntity;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class ChameleonModel extends AnimatedGeoModel<ChameleonEntity> {

    @Override
    public ResourceLocation getModelLocation(ChameleonEntity object) {
        return new ResourceLocation(MOD_ID, "geo/chameleon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ChameleonEntity object) {
        String type;

        // Variants 1 to 6 pick a named skin; 0, negatives and anything above 6 fall through to the
        // carpet texture, so variant 4 gives textures/chameleon/panther_chameleon.png.
        switch (object.getVariant()) {
            case 1:
                type = "jacksons";
                break;
            case 2:
                type = "mellers";
                break;
            case 3:
                type = "mountain";
                break;
            case 4:
                type = "panther";
                break;
            case 5:
                type = "parsons";
                break;
            case 6:
                type = "veiled";
                break;
            default:
                type = "carpet";
        }
        return new ResourceLocation(MOD_ID, "textures/chameleon/" + type + "_chameleon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ChameleonEntity animatable) {
        return new ResourceLocation(MOD_ID, "animations/chameleonwalking.json");
    }

    @Override
    public void setLivingAnimations(ChameleonEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        // Bone lookup is by exact name, so this must match the bone in chameleon.geo.json; the
        // gecko model asks for "Head" with a capital letter instead.
        IBone head = this.getAnimationProcessor().getBone("head");
        // The first EntityModelData attached to the event carries the pitch and yaw in degrees;
        // for example a pitch of 30 becomes about 0.5236 radians.
        EntityModelData data = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        // degrees to radians
        head.setRotationX(data.headPitch * 0.017453292F);
        head.setRotationY(data.netHeadYaw * 0.017453292F);
    }
}
