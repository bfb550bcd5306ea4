// Replacement for GeckoLib 3's AnimationFactory: one AnimationData per id, whose controllers the
// animatable registers the first time that id is asked for.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(Integer id) {
        return data.computeIfAbsent(id, key -> {
            AnimationData created = new AnimationData();
            animatable.registerControllers(created);
            return created;
        });
    }
}
