/*
 * Draws geckos through GeckoLib using a new GeckoModel per renderer and sets an inherited renderer
 * field to 0.2, matching the chameleon renderer.
 */
package com.github.torvonor.barcascritters.client.render.entity;

import com.github.torvonor.barcascritters.client.model.entity.GeckoModel;
import com.github.torvonor.barcascritters.entity.GeckoEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GeckoRenderer extends GeoEntityRenderer<GeckoEntity> {
    public GeckoRenderer(EntityRendererManager renderManager) {
        super(renderManager, new GeckoModel());
        this.field_76989_e = 0.2f;
    }
}
