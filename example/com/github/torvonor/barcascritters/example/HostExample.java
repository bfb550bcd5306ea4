package com.github.torvonor.barcascritters.example;

import com.github.torvonor.barcascritters.BarcasCritters;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Plays the host's part, as Forge on Minecraft 1.16.5 would: loads the mod, posts its registry and
 * setup events, then spawns each critter with its egg, saves and reloads it and, on the client,
 * renders one frame of it, printing what comes back. The argument "server" runs it as a dedicated
 * server.
 */
public class HostExample {

    public static void main(String[] args) {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        load(dist);
        setup();
        ServerWorld world = new ServerWorld();
        EntityRendererManager renderers = new EntityRendererManager();
        for (Item item : ForgeRegistries.ITEMS.getEntries().values()) {
            if (!(item instanceof SpawnEggItem)) continue;
            MobEntity critter = (MobEntity) ((SpawnEggItem) item).spawn(world);
            EntityType<?> type = critter.getType();
            System.out.println(ForgeRegistries.ENTITIES.getKey(type) + ": " + type.width + " x " + type.height + ", " + critter.attributes);
            System.out.println("  variant " + save(critter).func_74762_e("Variant")
                    + ", after reload " + save(reload(critter)).func_74762_e("Variant"));
            System.out.println("  goals " + critter.field_70714_bg.goals);
            if (dist == Dist.CLIENT) {
                GeoEntityRenderer<?> renderer = render(renderers, critter, 30, 45);
                AnimatedGeoModel model = renderer.getGeoModelProvider();
                IAnimatable animatable = (IAnimatable) critter;
                System.out.println("  " + renderer.getClass().getSimpleName() + ", shadow " + renderer.field_76989_e);
                System.out.println("  " + model.getTextureLocation(animatable) + ", " + model.getModelLocation(animatable)
                        + ", " + model.getAnimationFileLocation(animatable));
                System.out.println("  bones " + model.getAnimationProcessor().bones + ", playing " + playing(critter));
            }
        }
    }

    /** Sets the side, constructs the mod on its mod bus and posts the registry events. */
    public static void load(Dist dist) {
        FMLEnvironment.dist = dist;
        new BarcasCritters();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
    }

    /** Posts the common setup and runs its queued work, then, on the client only, the client setup. */
    public static void setup() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        bus.post(common);
        common.runQueuedWork();
        if (FMLEnvironment.dist == Dist.CLIENT) bus.post(new FMLClientSetupEvent());
    }

    public static CompoundNBT save(Entity critter) {
        CompoundNBT nbt = new CompoundNBT();
        critter.func_213281_b(nbt);
        return nbt;
    }

    /** Reads the critter's saved NBT into a fresh critter of its type. */
    public static Entity reload(Entity critter) {
        Entity fresh = critter.getType().create(new ServerWorld());
        fresh.func_70037_a(save(critter));
        return fresh;
    }

    /** Renders one frame of the critter, looking at the pitch and net head yaw given in degrees. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static GeoEntityRenderer<?> render(EntityRendererManager renderers, MobEntity critter, float pitch, float netHeadYaw) {
        critter.pitch = pitch;
        critter.headYaw = critter.bodyYaw + netHeadYaw;
        GeoEntityRenderer renderer = (GeoEntityRenderer) renderers.getRenderer(critter);
        renderer.render(critter);
        return renderer;
    }

    /** The animation the critter's controller plays since its last frame. */
    public static String playing(Entity critter) {
        return ((IAnimatable) critter).getFactory().getOrCreateAnimationData(critter.hashCode())
                .controllers.get("controller").playing;
    }
}
