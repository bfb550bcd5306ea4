// Replacement for GeckoLib 3's AnimationEvent: what a controller's predicate sees of one frame.
package software.bernie.geckolib3.core.event.predicate;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final boolean moving;
    private final List<Object> extraData;
    private AnimationController<T> controller;

    /**
     * GeckoLib's constructor also takes the animatable, limb swing values and partial tick, which
     * this one lacks.
     */
    public AnimationEvent(boolean moving, List<Object> extraData) {
        this.moving = moving;
        this.extraData = extraData;
    }

    public boolean isMoving() {
        return moving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        List<D> found = new ArrayList<>();
        for (Object data : extraData) {
            if (type.isInstance(data)) found.add(type.cast(data));
        }
        return found;
    }
}
