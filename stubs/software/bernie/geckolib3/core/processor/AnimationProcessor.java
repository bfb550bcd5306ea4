// Replacement for GeckoLib 3's AnimationProcessor: the bones of a model, by the names in its geo
// file.
package software.bernie.geckolib3.core.processor;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationProcessor {
    public final Map<String, IBone> bones = new LinkedHashMap<>();

    public void addBone(String name) {
        bones.put(name, new Bone());
    }

    /** Throws when the geo file has no bone of that name. */
    public IBone getBone(String name) {
        IBone bone = bones.get(name);
        if (bone == null) throw new IllegalArgumentException("No bone " + name + " in the geo file");
        return bone;
    }

    private static class Bone implements IBone {
        private float rotationX, rotationY;

        public void setRotationX(float value) {
            rotationX = value;
        }

        public void setRotationY(float value) {
            rotationY = value;
        }

        public float getRotationX() {
            return rotationX;
        }

        public float getRotationY() {
            return rotationY;
        }

        @Override
        public String toString() {
            return "(" + rotationX + ", " + rotationY + ")";
        }
    }
}
