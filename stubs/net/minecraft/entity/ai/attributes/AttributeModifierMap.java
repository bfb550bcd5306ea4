// Stand-in for Minecraft's AttributeModifierMap: the base values of a type's attributes, and the
// builder that collects them.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> values;

    private AttributeModifierMap(Map<Attribute, Double> values) {
        this.values = values;
    }

    public double getValue(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("No attribute " + attribute);
        return value;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * This builder stays editable after func_233813_a_, unlike Minecraft's, which then refuses
         * further attribute changes.
         */
        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new LinkedHashMap<>(values));
        }
    }
}
