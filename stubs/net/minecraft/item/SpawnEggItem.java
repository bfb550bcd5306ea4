// Stand-in for Minecraft's SpawnEggItem: an egg of two colours that spawns an entity of its type.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    public final EntityType<?> type;
    public final int primaryColor, secondaryColor;

    public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
        super(properties);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /** Creates the entity through its type and lets a mob finish its spawn. */
    public Entity spawn(ServerWorld world) {
        Entity entity = type.create(world);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), SpawnReason.SPAWN_EGG, null, null);
        }
        return entity;
    }
}
