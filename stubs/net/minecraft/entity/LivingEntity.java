// Stand-in for Minecraft's LivingEntity: refuses a type with no attributes; the host sets its look
// in degrees.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public final AttributeModifierMap attributes;
    public float pitch, headYaw, bodyYaw;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        attributes = GlobalEntityTypeAttributes.get(type);
    }
}
