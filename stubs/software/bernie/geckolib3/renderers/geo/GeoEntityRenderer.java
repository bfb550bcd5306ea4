// Replacement for GeckoLib 3's GeoEntityRenderer: a frame opens the model's texture and runs the
// model's animations with the entity's look and movement. Drawing itself is not rebuilt.
package software.bernie.geckolib3.renderers.geo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererManager manager, AnimatedGeoModel<T> modelProvider) {
        super(manager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    /**
     * GeckoLib's render also takes partial tick, buffers and light.
     */
    @Override
    public void render(T entity) {
        try (InputStream texture = GeckoLib.open(modelProvider.getTextureLocation(entity))) {
            EntityModelData data = new EntityModelData();
            data.headPitch = entity.pitch;
            data.netHeadYaw = entity.headYaw - entity.bodyYaw;
            // GeckoLib judges movement by limb swing amount instead.
            boolean moving = entity.motionX != 0 || entity.motionZ != 0;
            // GeckoLib keys animation data by the hash of the entity's UUID instead.
            modelProvider.setLivingAnimations(entity, entity.hashCode(), new AnimationEvent<T>(moving, Collections.singletonList(data)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
