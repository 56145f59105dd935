/*
 * Checks the two mod mobs end to end in a fresh class_3218 per test: natural spawning, their
 * goals, their sounds and damage, and their rendering. The client Main.initMods runs before all
 * tests, so the renderers the texture test needs are registered along with the entities.
 */
package xyz.minevo.worldcorruption.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1355.Prioritized;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.server.Main;

import xyz.minevo.worldcorruption.registry.ModEntities;
import xyz.minevo.worldcorruption.registry.ModSounds;

class BeavisAndButtheadTest {
    private final class_3218 world = new class_3218(Main.SEED);

    @BeforeAll
    static void init() {
        net.minecraft.client.main.Main.initMods();
    }

    @Test
    void bothSpawnNaturallyInGroupsOfOneEquallyOften() {
        // i % 20 and i / 20 cover chunk positions 0 to 19 by 0 to 9, each visited once. 200
        // entities afterwards fits one per call, and every entity must be one of the two types.
        for (int i = 0; i < 200; i++) world.spawnCreatures(new class_1923(i % 20, i / 20));
        assertEquals(200, world.entities.size());
        long beavis = world.entities.stream().filter(e -> e.method_5864() == ModEntities.BEAVIS).count();
        long butthead = world.entities.stream().filter(e -> e.method_5864() == ModEntities.BUTTHEAD).count();
        assertEquals(200, beavis + butthead);
        // An even split gives 100 each; a gap under 30 still passes at 114 against 86 and fails at
        // 115 against 85.
        assertTrue(Math.abs(beavis - butthead) < 30, beavis + " and " + butthead);
    }

    @Test
    void eachHasExactlyItsThreeGoalsAndNoTargets() {
        for (class_1299<? extends class_1314> type : List.of(ModEntities.BEAVIS, ModEntities.BUTTHEAD)) {
            class_1314 mob = type.create(world);
            // Set equality relies on the goals comparing by their arguments, so the mob, 0.6,
            // class_1657.class, 6.0 and priorities 1 to 3 all have to match, with nothing extra in
            // field_6201.
            assertEquals(Set.of(new Prioritized(1, new class_1379(mob, 0.6)),
                    new Prioritized(2, new class_1361(mob, class_1657.class, 6.0f)),
                    new Prioritized(3, new class_1376(mob))), mob.field_6201.method_35115());
            assertTrue(mob.field_6185.method_35115().isEmpty());
        }
    }

    @Test
    void eachPlaysItsOwnSoundsAndFireDoesNotHurtThem() {
        List<class_1299<? extends class_1309>> types = List.of(ModEntities.BEAVIS, ModEntities.BUTTHEAD);
        List<List<class_3414>> sounds = List.of(
                List.of(ModSounds.BEAVIS_AMBIENT, ModSounds.BEAVIS_HURT, ModSounds.BEAVIS_DEATH),
                List.of(ModSounds.BUTTHEAD_AMBIENT, ModSounds.BUTTHEAD_HURT, ModSounds.BUTTHEAD_DEATH));
        for (int i = 0; i < 2; i++) {
            class_1309 mob = world.spawnOnTop(types.get(i).create(world), 100.5 + i * 50, 0.5);
            List<class_3414> own = sounds.get(i);
            // 400 ticks give the mob time to play its ambient sound, which is looked for only
            // after the damage below.
            for (int t = 0; t < 400; t++) world.tick();
            // The class_1282 built with true is refused and health stays at the full 20.0. With
            // false, the 5-point hit lands and leaves 15, so the 50-point hit is the one expected
            // to produce the death sound.
            assertFalse(mob.damage(new class_1282(true), 5.0f));
            assertEquals(20.0f, mob.getHealth());
            assertTrue(mob.damage(new class_1282(false), 5.0f));
            assertTrue(mob.damage(new class_1282(false), 50.0f));
            // world.sounds keeps growing across both loop passes, so only its last two entries are
            // compared, hurt then death. The ambient check looks for this mob's own sound, which
            // differs from the other mob's.
            assertEquals(own.subList(1, 3), world.sounds.stream().skip(world.sounds.size() - 2).map(s -> s.what()).toList());
            assertTrue(world.sounds.stream().anyMatch(s -> s.what() == own.get(0)));
        }
    }

    @Test
    void eachRendersWithItsOwnTexture() {
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = world.spawnOnTop(new class_3222(world), 100.5, 0.5);
        world.spawnOnTop(ModEntities.BEAVIS.create(world), 103.5, 0.5);
        world.spawnOnTop(ModEntities.BUTTHEAD.create(world), 97.5, 0.5);
        // Renders one frame with the player 3 blocks from each mob and expects one texture line
        // per mob naming its own png.
        List<String> lines = client.render().lines;
        assertTrue(lines.contains("worldcorruption:beavis texture worldcorruption:textures/entity/beavis.png"));
        assertTrue(lines.contains("worldcorruption:butthead texture worldcorruption:textures/entity/butthead.png"));
    }
}
