/*
 * Walks one dedicated-server start through its steps in the order fixed by @Order: loading alone
 * registers the critters and their eggs, common setup gives the types their attributes, and a
 * client setup event posted by hand still registers no renderer. The steps share static
 * registries, so the order matters: the second test first checks that no critter can be made
 * before setup and then runs setup itself.
 */
package com.github.torvonor.barcascritters;

import static com.github.torvonor.barcascritters.BarcasCritters.CHAMELEON;
import static com.github.torvonor.barcascritters.BarcasCritters.GECKO;
import static com.github.torvonor.barcascritters.BarcasCritters.MOD_ID;
import static com.github.torvonor.barcascritters.BarcasCritters.TOAD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.torvonor.barcascritters.example.HostExample;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.GeckoLib;

/** One start of a dedicated server, step by step: loading, common setup, and no client setup. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DedicatedServerTest {
    private static final ServerWorld WORLD = new ServerWorld();

    /**
     * Only loads, on the dedicated-server side; setup is left to the second test so that it can
     * see the state before it.
     */
    @BeforeAll
    static void load() {
        HostExample.load(Dist.DEDICATED_SERVER);
    }

    @Test
    @Order(1)
    void loadingRegistersEachCritterAndItsEgg() {
        // Constructing the mod must have initialised GeckoLib even on the server.
        assertTrue(GeckoLib.hasInitialized);
        assertEquals(MOD_ID, BarcasCritters.class.getAnnotation(Mod.class).value());
        // Every critter is 0.5 wide; the height and the two egg colours, as RGB ints, differ by
        // type.
        assertRegistered(GECKO, "gecko", 0.3f, 0xA17539, 0x5C4A2C);
        assertRegistered(CHAMELEON, "chameleon", 0.3f, 0x6EA631, 0x3F6C28);
        assertRegistered(TOAD, "toad", 0.4f, 0x5D4F3B, 0x413524);
    }

    private static void assertRegistered(EntityType<?> type, String name, float height, int primary, int secondary) {
        assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation(MOD_ID, name)));
        assertEquals(EntityClassification.CREATURE, type.classification);
        assertEquals(0.5f, type.width);
        assertEquals(height, type.height);
        SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID, name + "_spawn_egg"));
        assertSame(type, egg.type);
        assertSame(ItemGroup.field_78026_f, egg.group);
        assertEquals(primary, egg.primaryColor);
        assertEquals(secondary, egg.secondaryColor);
    }

    @Test
    @Order(2)
    void commonSetupGivesEachTypeTheAttributesItsCrittersNeed() {
        // Before common setup no attributes are stored for the gecko, so LivingEntity's
        // constructor throws; this is why setup must run before any critter is created.
        assertThrows(IllegalStateException.class, () -> GECKO.create(WORLD));
        HostExample.setup();
        assertAttributes(GECKO, 0.25);
        assertAttributes(CHAMELEON, 0.13);
        assertAttributes(TOAD, 0.25);
        // Must not throw now that the gecko's attributes are stored.
        GECKO.create(WORLD);
    }

    private static void assertAttributes(EntityType<?> type, double speed) {
        AttributeModifierMap attributes = GlobalEntityTypeAttributes.get(type);
        assertEquals(4.0, attributes.getValue(Attributes.field_233818_a_));
        assertEquals(speed, attributes.getValue(Attributes.field_233821_d_), 1e-6);
    }

    @Test
    @Order(3)
    void noRendererIsRegisteredOnADedicatedServer() {
        // Posted by hand on the server side, so whatever the mod does on this event must leave out
        // renderers when the side is the dedicated server.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        // With no factory registered for the toad, the manager throws instead of building a
        // renderer.
        assertThrows(IllegalStateException.class, () -> new EntityRendererManager().getRenderer(TOAD.create(WORLD)));
    }
}
