// Stand-in for Minecraft's Goal: an AI task of a mob. No goal is ticked here.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
