/*
 * Supplies GeckoLib with the toad's geometry, a texture chosen from the entity's variant number,
 * and its jumping animation. Unlike the gecko and chameleon models it leaves the head alone, so
 * all motion comes from the inherited processing.
 */
package com.github.torvonor.barcascritters.client.model.entity;

import static com.github.torvonor.barcascritters.BarcasCritters.MOD_ID;

import com.github.torvonor.barcascritters.entity.ToadEntity;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ToadModel extends AnimatedGeoModel<ToadEntity> {

    @Override
    public ResourceLocation getModelLocation(ToadEntity object) {
        return new ResourceLocation(MOD_ID, "geo/toad.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ToadEntity object) {
        String type;

        // Ten variants have named skins; any other value, 0 included, falls back to the American
        // toad, so variant 2 gives textures/toad/cane_toad.png and variant 11 gives
        // textures/toad/american_toad.png.
        switch (object.getVariant()) {
            case 1:
                type = "canadian";
                break;
            case 2:
                type = "cane";
                break;
            case 3:
                type = "colorado_river";
                break;
            case 4:
                type = "eastern_american";
                break;
            case 5:
                type = "great_plains";
                break;
            case 6:
                type = "western_green";
                break;
            case 7:
                type = "western_spadefoot";
                break;
            case 8:
                type = "western";
                break;
            case 9:
                type = "woodhouses";
                break;
            case 10:
                type = "yosemite";
                break;
            default:
                type = "american";
        }
        return new ResourceLocation(MOD_ID, "textures/toad/" + type + "_toad.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ToadEntity animatable) {
        return new ResourceLocation(MOD_ID, "animations/toadjumping.json");
    }

    @Override
    public void setLivingAnimations(ToadEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
    }
}
