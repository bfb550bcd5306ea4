/*
 * Draws chameleons through GeckoLib with a fresh ChameleonModel per renderer, and sets one
 * inherited renderer field to 0.2, the same value the gecko renderer uses.
 */
package com.github.torvonor.barcascritters.client.render.entity;

import com.github.torvonor.barcascritters.client.model.entity.ChameleonModel;
import com.github.torvonor.barcascritters.entity.ChameleonEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ChameleonRenderer extends GeoEntityRenderer<ChameleonEntity> {
    public ChameleonRenderer(EntityRendererManager renderManager) {
        super(renderManager, new ChameleonModel());
        this.field_76989_e = 0.2f;
    }
}
