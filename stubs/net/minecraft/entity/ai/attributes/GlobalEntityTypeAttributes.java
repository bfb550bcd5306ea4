// Stand-in for Minecraft's GlobalEntityTypeAttributes: the attributes of each living type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }

    /** Throws for a type that has no attributes, as no living entity can be made of it. */
    public static AttributeModifierMap get(EntityType<?> type) {
        AttributeModifierMap map = ATTRIBUTES.get(type);
        if (map == null) throw new IllegalStateException("No attributes for entity type " + type);
        return map;
    }
}
