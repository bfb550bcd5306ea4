// Stand-in for Minecraft's LookAtGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public final Class<? extends LivingEntity> watched;
    public final float range;

    /**
     * Drops the mob, which Minecraft's goal keeps to turn its look.
     */
    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float range) {
        this.watched = watched;
        this.range = range;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + watched.getSimpleName() + ", " + range + ")";
    }
}
