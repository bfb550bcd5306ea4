/*
 * Draws toads through GeckoLib using a new ToadModel per renderer and sets an inherited renderer
 * field to 0.3, larger than the 0.2 used for geckos and chameleons.
 */
package com.github.torvonor.barcascritters.client.render.entity;

import com.github.torvonor.barcascritters.client.model.entity.ToadModel;
import com.github.torvonor.barcascritters.entity.ToadEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ToadRenderer extends GeoEntityRenderer<ToadEntity> {
    public ToadRenderer(EntityRendererManager renderManager) {
        super(renderManager, new ToadModel());
        this.field_76989_e = 0.3f;
    }
}
