// Replacement for GeckoLib 3's AnimatedGeoModel: reads the bones of its geo file and the animation
// names of its animation file, and runs the animatable's controllers with each frame's event.
package software.bernie.geckolib3.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private AnimationProcessor processor;
    private Set<String> animations;

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        // Reads both files once, from the first entity's locations; GeckoLib caches them at
        // resource reload and looks the model up each frame.
        if (processor == null) {
            processor = new AnimationProcessor();
            for (JsonElement bone : read(getModelLocation(entity)).getAsJsonArray("minecraft:geometry")
                    .get(0).getAsJsonObject().getAsJsonArray("bones")) {
                processor.addBone(bone.getAsJsonObject().get("name").getAsString());
            }
            animations = read(getAnimationFileLocation(entity)).getAsJsonObject("animations").keySet();
        }
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).controllers.values()) {
            controller.process(customPredicate, animations);
        }
    }

    /**
     * Null before the first setLivingAnimations call; GeckoLib creates the processor when the
     * model is built.
     */
    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    private static JsonObject read(ResourceLocation location) {
        try (Reader reader = new InputStreamReader(GeckoLib.open(location), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + location, e);
        }
    }
}
