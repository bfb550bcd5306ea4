/*
 * Registers three creature entity types, each with a matching spawn egg item, and wires their
 * attributes and client renderers into Forge's mod loading. Static initialisation runs register
 * for every creature. That builds the EntityType at once and queues both the type and its egg on
 * the two deferred registers under the same name. The constructor then attaches those registers to
 * the mod event bus so Forge fills its registries, and adds the setup listeners. Common setup
 * stores an attribute map per type, and client setup, wired only on the physical client, binds
 * each type to its Geo renderer.
 */
package com.github.torvonor.barcascritters;

import com.github.torvonor.barcascritters.client.render.entity.ChameleonRenderer;
import com.github.torvonor.barcascritters.client.render.entity.GeckoRenderer;
import com.github.torvonor.barcascritters.client.render.entity.ToadRenderer;
import com.github.torvonor.barcascritters.entity.ChameleonEntity;
import com.github.torvonor.barcascritters.entity.GeckoEntity;
import com.github.torvonor.barcascritters.entity.ToadEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.GeckoLib;

@Mod("barcascritters")
public class BarcasCritters {

    public static final String MOD_ID = "barcascritters";
    /**
     * ITEMS and ENTITIES sit above the creature fields because static fields initialise in textual
     * order and register uses both; moving them below would leave them null during those calls.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, MOD_ID);

    /**
     * The floats are the entity's width and height, and the last two arguments are the spawn egg's
     * primary and secondary colours as RGB hex values.
     */
    public static final EntityType<GeckoEntity> GECKO = register(
            "gecko", GeckoEntity::new, EntityClassification.CREATURE,
            0.5f, 0.3f,
            0xA17539, 0x5C4A2C
    );

    public static final EntityType<ChameleonEntity> CHAMELEON = register(
            "chameleon", ChameleonEntity::new, EntityClassification.CREATURE,
            0.5f, 0.3f,
            0x6EA631, 0x3F6C28
    );

    public static final EntityType<ToadEntity> TOAD = register(
            "toad", ToadEntity::new, EntityClassification.CREATURE,
            0.5f, 0.4f,
            0x5D4F3B, 0x413524
    );

    /**
     * GeckoLib is initialised before anything is registered, then both deferred registers are
     * attached to the bus; they only hand their entries to Forge's registries once attached.
     */
    public BarcasCritters(){
        IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        GeckoLib.initialize();
        ITEMS.register(MOD_BUS);
        ENTITIES.register(MOD_BUS);
        MOD_BUS.addListener(this::setup);
        // The client listener is added only on the physical client, so a dedicated server never
        // calls setupClient or touches the client rendering registry.
        if(FMLEnvironment.dist == Dist.CLIENT){
            MOD_BUS.addListener(this::setupClient);
        }
    }

    private void setup(final FMLCommonSetupEvent event){
        // enqueueWork defers the puts to the main thread after the parallel setup phase, instead
        // of running them on the event's worker thread.
        event.enqueueWork(() -> {
            GlobalEntityTypeAttributes.put(GECKO, GeckoEntity.createAttributes().func_233813_a_());
            GlobalEntityTypeAttributes.put(CHAMELEON, ChameleonEntity.createAttributes().func_233813_a_());
            GlobalEntityTypeAttributes.put(TOAD, ToadEntity.createAttributes().func_233813_a_());
        });
    }

    private void setupClient(final FMLClientSetupEvent event){
        RenderingRegistry.registerEntityRenderingHandler(GECKO, GeckoRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(CHAMELEON, ChameleonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TOAD, ToadRenderer::new);
    }

    /**
     * Builds the type eagerly so the static field and the registry supplier share one instance,
     * then queues the type under name and its egg under name plus "_spawn_egg"; for "toad" that
     * gives the entries toad and toad_spawn_egg with colours 0x5D4F3B and 0x413524.
     */
    private static <T extends Entity>EntityType<T> register(
            String name, EntityType.IFactory<T> factory, EntityClassification classification,
            float width, float height,
            int primary, int secondary
    ) {
        Item.Properties properties = new Item.Properties().func_200916_a(ItemGroup.field_78026_f);
        EntityType<T> entityType = EntityType.Builder.func_220322_a(factory, classification).func_220321_a(width, height).func_206830_a(name);

        ENTITIES.register(name, () -> entityType);
        ITEMS.register(name + "_spawn_egg", () -> new SpawnEggItem(entityType, primary, secondary, properties));

        return entityType;
    }
}
