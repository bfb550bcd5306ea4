// Replacement for GeckoLib 3's AnimationController: runs its predicate with each event and plays
// the first animation it set, which must be in the model's animation file.
package software.bernie.geckolib3.core.controller;

import java.util.Set;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder animation;
    /** The animation playing, or null. */
    public String playing;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder animation) {
        this.animation = animation;
    }

    public void process(AnimationEvent<T> event, Set<String> known) {
        event.setController(this);
        animation = null;
        PlayState state = predicate.test(event);
        if (animation == null || state == PlayState.STOP) {
            playing = null;
            return;
        }
        for (String name : animation.names) {
            if (!known.contains(name)) throw new IllegalStateException("No animation " + name + " in the animation file");
        }
        playing = animation.names.isEmpty() ? null : animation.names.get(0);
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
