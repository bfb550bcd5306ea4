// Replacement for GeckoLib 3's AnimationBuilder: the names of the animations to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<String> names = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, Boolean loop) {
        names.add(name);
        return this;
    }
}
