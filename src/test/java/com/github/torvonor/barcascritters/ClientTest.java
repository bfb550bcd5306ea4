/*
 * Starts the mod once as a client through HostExample and checks what each critter gets from that
 * start: its renderer, model and shadow, the variant its egg rolls, its goals and spawn data, the
 * variant kept through save and reload, the files and head turn of a rendered frame, and the
 * animation its controller picks. TYPES and VARIANTS are read by one index, so the gecko,
 * chameleon and toad hold the same place in both. Critters with a chosen variant are made by
 * reading NBT, and the variant is read back through each entity's own getter.
 */
package com.github.torvonor.barcascritters;

import static com.github.torvonor.barcascritters.BarcasCritters.CHAMELEON;
import static com.github.torvonor.barcascritters.BarcasCritters.GECKO;
import static com.github.torvonor.barcascritters.BarcasCritters.MOD_ID;
import static com.github.torvonor.barcascritters.BarcasCritters.TOAD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.github.torvonor.barcascritters.client.model.entity.ChameleonModel;
import com.github.torvonor.barcascritters.client.model.entity.GeckoModel;
import com.github.torvonor.barcascritters.client.model.entity.ToadModel;
import com.github.torvonor.barcascritters.client.render.entity.ChameleonRenderer;
import com.github.torvonor.barcascritters.client.render.entity.GeckoRenderer;
import com.github.torvonor.barcascritters.client.render.entity.ToadRenderer;
import com.github.torvonor.barcascritters.entity.ChameleonEntity;
import com.github.torvonor.barcascritters.entity.GeckoEntity;
import com.github.torvonor.barcascritters.entity.ToadEntity;
import com.github.torvonor.barcascritters.example.HostExample;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** One start of the client, loaded and set up; each critter spawned, saved and rendered. */
class ClientTest {
    private static final ServerWorld WORLD = new ServerWorld();
    private static final List<EntityType<? extends MobEntity>> TYPES = Arrays.asList(GECKO, CHAMELEON, TOAD);
    /**
     * How many variants each type in TYPES has; the tests below expect values from 0 to one less
     * than this, so 0 to 10 for the toad.
     */
    private static final int[] VARIANTS = {10, 7, 11};
    /**
     * Not static: JUnit makes a test instance for each method by default, so each test builds its
     * renderers in a fresh manager.
     */
    private final EntityRendererManager renderers = new EntityRendererManager();

    /**
     * Runs once before all tests; load goes first because it sets the side to the client, which is
     * what makes setup post the client setup that registers the renderers.
     */
    @BeforeAll
    static void start() {
        HostExample.load(Dist.CLIENT);
        HostExample.setup();
    }

    @Test
    void clientSetupRegistersEachRendererWithItsModelAndShadow() {
        assertRenderer(GECKO, GeckoRenderer.class, GeckoModel.class, 0.2f);
        assertRenderer(CHAMELEON, ChameleonRenderer.class, ChameleonModel.class, 0.2f);
        assertRenderer(TOAD, ToadRenderer.class, ToadModel.class, 0.3f);
    }

    private void assertRenderer(EntityType<?> type, Class<?> renderer, Class<?> model, float shadow) {
        GeoEntityRenderer<?> found = (GeoEntityRenderer<?>) renderers.getRenderer(type.create(WORLD));
        assertInstanceOf(renderer, found);
        assertInstanceOf(model, found.getGeoModelProvider());
        assertEquals(shadow, found.field_76989_e);
    }

    @Test
    void eggSpawnsACritterWithARolledVariantAndItsGoals() {
        String[] names = {"gecko", "chameleon", "toad"};
        for (int i = 0; i < 3; i++) {
            SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID, names[i] + "_spawn_egg"));
            TreeSet<Integer> rolled = new TreeSet<>();
            // Only distinct values are kept; 400 spawns give each of at most 11 variants many
            // chances to appear, and one that never does fails the size check.
            for (int spawn = 0; spawn < 400; spawn++) rolled.add(variant(egg.spawn(WORLD)));
            assertEquals(VARIANTS[i], rolled.size(), names[i]);
            assertEquals(VARIANTS[i] - 1, rolled.last(), names[i]);
            // The selector keeps goals in the order they were added and prints each with its
            // priority, so the goals, their arguments and their order must all match.
            assertEquals("{SwimGoal=1, WaterAvoidingRandomWalkingGoal(1.0)=2, LookAtGoal(PlayerEntity, 6.0)=3, LookRandomlyGoal=4}",
                    ((MobEntity) egg.spawn(WORLD)).field_70714_bg.goals.toString());
            // Made through the type alone, without the egg's call to func_213386_a, a critter
            // keeps variant 0, so the roll belongs to that spawn step.
            assertEquals(0, variant(egg.type.create(WORLD)));
        }
    }

    @Test
    void spawnDataIsNewAgeableDataUnlessSomeIsPassedIn() {
        // An empty data object of the test's own, checked by identity below, so the critter must
        // return this very instance rather than a new one.
        ILivingEntityData given = new ILivingEntityData() {};
        for (EntityType<? extends MobEntity> type : TYPES) {
            MobEntity critter = type.create(WORLD);
            assertInstanceOf(AgeableEntity.AgeableData.class,
                    critter.func_213386_a(WORLD, new DifficultyInstance(), SpawnReason.SPAWN_EGG, null, null));
            assertSame(given, critter.func_213386_a(WORLD, new DifficultyInstance(), SpawnReason.SPAWN_EGG, given, null));
        }
    }

    @Test
    void savingAndReloadingKeepsTheVariant() {
        for (EntityType<? extends MobEntity> type : TYPES) {
            MobEntity critter = withVariant(type, 5);
            assertEquals(5, HostExample.save(critter).func_74762_e("Variant"));
            Entity reloaded = HostExample.reload(critter);
            assertEquals(5, variant(reloaded));
            // Reading a compound with no Variant key must reset the variant to 0, not keep 5.
            reloaded.func_70037_a(new CompoundNBT());
            assertEquals(0, variant(reloaded));
        }
    }

    @Test
    void renderingNamesTheFilesAndTurnsTheHeadToTheLook() {
        assertRendered(GECKO, 7, "gecko/tokay_gecko.png", "gecko", "geckowalking", "Head");
        assertRendered(CHAMELEON, 4, "chameleon/panther_chameleon.png", "chameleon", "chameleonwalking", "head");
        assertRendered(TOAD, 10, "toad/yosemite_toad.png", "toad", "toadjumping", null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void assertRendered(EntityType<? extends MobEntity> type, int variant, String texture, String geo, String animations, String head) {
        MobEntity critter = withVariant(type, variant);
        // Render sets the head yaw to the body yaw plus 45, so the model must take back that
        // difference as the net head yaw.
        AnimatedGeoModel model = HostExample.render(renderers, critter, 30, 45).getGeoModelProvider();
        IAnimatable animatable = (IAnimatable) critter;
        assertEquals(MOD_ID + ":textures/" + texture, model.getTextureLocation(animatable).toString());
        assertEquals(MOD_ID + ":geo/" + geo + ".geo.json", model.getModelLocation(animatable).toString());
        assertEquals(MOD_ID + ":animations/" + animations + ".json", model.getAnimationFileLocation(animatable).toString());
        model.getAnimationProcessor().bones.forEach((name, bone) -> {
            boolean turned = name.equals(head);
            // Only the bone whose name equals head turns: 30 degrees of pitch is about 0.5236
            // radians on X and 45 degrees of yaw about 0.7854 on Y; with head null, as for the
            // toad, no bone turns.
            assertEquals(turned ? 0.5236f : 0f, bone.getRotationX(), 1e-4, name);
            assertEquals(turned ? 0.7854f : 0f, bone.getRotationY(), 1e-4, name);
        });
        assertEquals("idle", HostExample.playing(critter));
    }

    @Test
    void everyVariantRendersItsOwnTextureAndOthersTheDefault() {
        for (int i = 0; i < 3; i++) {
            EntityType<? extends MobEntity> type = TYPES.get(i);
            String fallback = texture(type, 0);
            Set<String> named = new HashSet<>();
            // Variants 1 to one less than the count each name a different texture that is not the
            // fallback; for the toad, ten besides american_toad.png.
            for (int variant = 1; variant < VARIANTS[i]; variant++) named.add(texture(type, variant));
            assertEquals(VARIANTS[i] - 1, named.size());
            assertFalse(named.contains(fallback));
            // Out-of-range values, one past the last and -1, must give the fallback texture rather
            // than fail.
            assertEquals(fallback, texture(type, VARIANTS[i]));
            assertEquals(fallback, texture(type, -1));
        }
        assertEquals(MOD_ID + ":textures/toad/american_toad.png", texture(TOAD, 0));
    }

    /** Renders the critter with the variant, which opens its texture, and returns that texture. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private String texture(EntityType<? extends MobEntity> type, int variant) {
        MobEntity critter = withVariant(type, variant);
        AnimatedGeoModel model = HostExample.render(renderers, critter, 0, 0).getGeoModelProvider();
        return model.getTextureLocation((IAnimatable) critter).toString();
    }

    @Test
    void controllerWalksWhenMovingOrInWaterAndIdlesOtherwise() {
        for (EntityType<? extends MobEntity> type : TYPES) {
            // Each critter is rendered after every change, since playing reports what the
            // controller chose on the last frame.
            MobEntity critter = type.create(WORLD);
            HostExample.render(renderers, critter, 0, 0);
            assertEquals("idle", HostExample.playing(critter));
            critter.motionZ = 0.1;
            HostExample.render(renderers, critter, 0, 0);
            assertEquals("walking", HostExample.playing(critter));
            // Motion is cleared before water is set so that water alone must bring back the walk.
            critter.motionZ = 0;
            critter.inWater = true;
            HostExample.render(renderers, critter, 0, 0);
            assertEquals("walking", HostExample.playing(critter));
        }
    }

    /**
     * Reads the variant as a load would, which skips the spawn roll and accepts any int, including
     * the out-of-range ones used for the fallback checks.
     */
    private static MobEntity withVariant(EntityType<? extends MobEntity> type, int variant) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Variant", variant);
        MobEntity critter = type.create(WORLD);
        critter.func_70037_a(nbt);
        return critter;
    }

    /**
     * Anything neither a gecko nor a chameleon is cast to ToadEntity, so another entity type
     * throws ClassCastException.
     */
    private static int variant(Entity critter) {
        if (critter instanceof GeckoEntity) return ((GeckoEntity) critter).getVariant();
        if (critter instanceof ChameleonEntity) return ((ChameleonEntity) critter).getVariant();
        return ((ToadEntity) critter).getVariant();
    }
}
