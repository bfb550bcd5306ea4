// Stand-in for Minecraft's EntityRendererManager: builds, once, the renderer registered for each
// entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        IRenderFactory<? super T> factory = (IRenderFactory<? super T>) RenderingRegistry.FACTORIES.get(entity.getType());
        // Throws for a type with no factory, where Minecraft's manager looks it up in a map and
        // gives null.
        if (factory == null) throw new IllegalStateException("No renderer registered for " + entity.getType());
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> factory.createRenderFor(this));
    }
}
