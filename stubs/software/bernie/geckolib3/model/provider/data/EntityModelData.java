// Replacement for GeckoLib 3's EntityModelData: the look of an entity in one frame, in degrees.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
