// Stand-in for Minecraft's WaterAvoidingRandomWalkingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    public final double speed;

    /**
     * Drops the creature Minecraft's goal walks.
     */
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + speed + ")";
    }
}
