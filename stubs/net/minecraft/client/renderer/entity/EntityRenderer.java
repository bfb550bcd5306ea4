// Stand-in for Minecraft's EntityRenderer: draws an entity and its shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float field_76989_e;

    protected EntityRenderer(EntityRendererManager manager) {
    }

    /** Renders one frame of the entity. */
    public abstract void render(T entity);
}
