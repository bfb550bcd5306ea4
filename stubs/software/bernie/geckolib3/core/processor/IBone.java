// Replacement for GeckoLib 3's IBone: a bone of a geo model, turned in radians.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    void setRotationX(float value);

    void setRotationY(float value);

    float getRotationX();

    float getRotationY();
}
