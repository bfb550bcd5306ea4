/*
 * Points GeckoLib at the gecko's geometry, per-variant texture and walking animation. After the
 * inherited animation step it turns the "Head" bone to follow the entity's pitch and yaw. Textures
 * are picked per entity from its variant number, so one model instance serves every variant.
 */
package com.github.torvonor.barcascritters.client.model.entity;

import static com.github.torvonor.barcascritters.BarcasCritters.MOD_ID;

import com.github.torvonor.barcascritters.entity.GeckoEntity;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class GeckoModel extends AnimatedGeoModel<GeckoEntity> {

    @Override
    public ResourceLocation getModelLocation(GeckoEntity object) {
        return new ResourceLocation(MOD_ID, "geo/gecko.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(GeckoEntity object) {
        String type;

        // Variants 1 to 9 each name a skin; any other value, 0 included, falls back to banded
        // knobtail, so variant 7 resolves to textures/gecko/tokay_gecko.png and variant 10 to
        // textures/gecko/banded_knobtail_gecko.png.
        switch (object.getVariant()) {
            case 1:
                type = "crested";
                break;
            case 2:
                type = "flying";
                break;
            case 3:
                type = "giant_day";
                break;
            case 4:
                type = "leopard";
                break;
            case 5:
                type = "rough_knobtailed";
                break;
            case 6:
                type = "satanic_leaftailed";
                break;
            case 7:
                type = "tokay";
                break;
            case 8:
                type = "western_banded";
                break;
            case 9:
                type = "yellowheaded_day";
                break;
            default:
                type = "banded_knobtail";
        }
        return new ResourceLocation(MOD_ID, "textures/gecko/" + type + "_gecko.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(GeckoEntity animatable) {
        return new ResourceLocation(MOD_ID, "animations/geckowalking.json");
    }

    @Override
    public void setLivingAnimations(GeckoEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        // The bone name is case sensitive and has to match the bone in gecko.geo.json exactly;
        // this model asks for "Head" while the chameleon asks for "head".
        IBone head = this.getAnimationProcessor().getBone("Head");
        EntityModelData data = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        // degrees to radians
        head.setRotationX(data.headPitch * 0.017453292F);
        // Yaw is converted the same way as pitch, so a netHeadYaw of -45 gives about -0.7854
        // radians and turns the bone the opposite way from a positive yaw.
        head.setRotationY(data.netHeadYaw * 0.017453292F);
    }
}
