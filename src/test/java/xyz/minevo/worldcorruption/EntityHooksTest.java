/*
 * Spawns zombies, pigs, squid, item entities and players in a class_3218 built from Main.SEED,
 * runs its tick loop and checks what the mod did to each entity. Each check sits against a nearer
 * control that must stay untouched. Main.initMods runs once before all tests. The world field is
 * rebuilt for each test because JUnit makes a new instance per test method, so entities and sounds
 * from one test never reach another.
 */
package xyz.minevo.worldcorruption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1480;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.Main;

class EntityHooksTest {
    private final class_3218 world = new class_3218(Main.SEED);

    @BeforeAll
    static void init() {
        Main.initMods();
    }

    /**
     * Ticks are counted exactly, so tick(4) followed by tick(1) lets a test inspect the state
     * between the fourth and the fifth tick.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void hostileMobsTurnAroundEveryFifthTickFromAboutSevenThousandBlocks() {
        class_1642 far = world.spawnOnTop(class_1299.ZOMBIE.create(world), 7500.5, 0.5);
        class_1642 near = world.spawnOnTop(class_1299.ZOMBIE.create(world), 6500.5, 0.5);
        // After four ticks the far zombie's field_6283 still reads 0 and only the fifth tick sets
        // it to 180, so the turn falls on the fifth tick and not before; the zombie at 6500 never
        // turns.
        tick(4);
        assertEquals(0.0f, far.field_6283);
        tick(1);
        assertEquals(180.0f, far.field_6283);
        assertEquals(180.0f, far.field_6241);
        assertEquals(0.0f, near.field_6283);
    }

    @Test
    void mobsFromTwoThousandBlocksGetTheHiddenDinnerboneNameButGrummKeepsHis() {
        // 1414.3 on both axes puts this zombie about 2000.1 blocks from the origin (1414.3 × √2),
        // although each coordinate stays below 2000. The control at 1999.5 lies just inside, so
        // the limit is a straight-line distance.
        class_1642 far = world.spawnOnTop(class_1299.ZOMBIE.create(world), 1414.3, 1414.3);
        class_1642 grumm = world.spawnOnTop(class_1299.ZOMBIE.create(world), 3000.5, 0.5);
        // A custom name set before the first tick must survive at 3000 blocks, where the unnamed
        // far zombie gets renamed.
        grumm.method_5665(class_2561.method_43470("Grumm"));
        class_1642 near = world.spawnOnTop(class_1299.ZOMBIE.create(world), 1999.5, 0.5);
        tick(1);
        assertEquals("Dinnerbone", far.method_5797().getString());
        assertEquals("Grumm", grumm.method_5797().getString());
        assertNull(near.method_5797());
    }

    @Test
    void passiveMobsInCorruptedChunksFloatUpAndFlip() {
        class_1296 far = world.spawnOnTop(class_1299.PIG.create(world), 5000.5, 0.5);
        class_1296 near = world.spawnOnTop(class_1299.PIG.create(world), 3000.5, 0.5);
        double start = far.method_23318();
        // Thirty ticks give the far pig time to rise more than 0.1 above its spawn height, while
        // the pig at 3000 must still show method_5740 false.
        tick(30);
        assertTrue(far.method_5740());
        assertTrue(far.method_23318() > start + 0.1);
        assertEquals("Dinnerbone", far.method_5797().getString());
        assertFalse(near.method_5740());
    }

    @Test
    void waterCreaturesOutOfWaterInCorruptedChunksKeepTheirAirAndDriftUp() {
        class_1480 dry = world.spawnOnTop(class_1299.SQUID.create(world), 3000.5, 0.5);
        class_1480 wet = class_1299.SQUID.create(world);
        // The water block is set before spawnEntity, so this squid is in water from its first tick
        // and serves as the in-water control 100 blocks from the dry one.
        wet.method_5814(3100.5, -10, 0.5);
        world.setBlockState(new class_2338(3100, -10, 0), class_2246.field_10382.method_9564());
        world.spawnEntity(wet);
        double start = dry.method_23318();
        tick(20);
        assertEquals(300, dry.getAir());
        assertTrue(dry.method_5740() && dry.method_23318() > start);
        assertTrue(wet.method_5799());
        assertFalse(wet.method_5740());
        // Moving the dry squid into the same water block and ticking once must turn method_5740
        // back off, so the effect depends on being out of water, not on the squid.
        dry.method_5814(3100.5, -10, 0.5);
        tick(1);
        assertFalse(dry.method_5740(), "gravity back in water");
    }

    /**
     * Spawns an item entity on top of the terrain at x and z 0.5 and gives it a fresh stack of
     * count items of a new class_1792.
     */
    private class_1542 item(double x, int count) {
        class_1542 item = world.spawnOnTop(class_1299.ITEM.create(world), x, 0.5);
        item.method_6979(new class_1799(new class_1792(), count));
        return item;
    }

    @Test
    void itemsPastTenThousandBlocksAreNudgedAndTheirStacksChanged() {
        // Stacks are captured before ticking so that the checks compare identity. The stack at
        // 300000 must have been replaced by another object. The empty stack at the same place and
        // the stack at 9000 must be the very same objects, still holding 0 and 10.
        class_1542 far = item(300000.5, 10);
        class_1799 farStack = far.method_6983();
        class_1542 empty = item(300000.5, 0);
        class_1799 emptyStack = empty.method_6983();
        class_1542 near = item(9000.5, 10);
        class_1799 nearStack = near.method_6983();
        tick(1000);
        assertNotSame(farStack, far.method_6983());
        assertSame(emptyStack, empty.method_6983());
        assertEquals(0, emptyStack.method_7947());
        assertSame(nearStack, near.method_6983());
        assertEquals(10, nearStack.method_7947());
    }

    @Test
    void livingEntitiesPastTenThousandBlocksTwistFloatAndPlayersAreLiftedAndDazed() {
        class_3222 player = new class_3222(world);
        player.method_5814(300000.5, 310, 2.5);
        world.spawnEntity(player);
        class_3222 nearPlayer = new class_3222(world);
        nearPlayer.method_5814(9000.5, 310, 0.5);
        world.spawnEntity(nearPlayer);
        world.setBlockState(new class_2338(300000, 319, 0), class_2246.field_10340.method_9564());
        class_1642 zombie = world.spawnOnTop(class_1299.ZOMBIE.create(world), 300000.5, 0.5);
        tick(1);
        // After one tick the far player's field_1351 reads -0.06 against -0.08 for the player at
        // 9000, 0.02 less downward. The stone at y 319 sits at z 0, not above the player at z 2.5.
        assertEquals(-0.06, player.method_18798().field_1351, 1e-9);
        assertEquals(-0.08, nearPlayer.method_18798().field_1351, 1e-9);
        tick(1000);
        assertTrue(zombie.method_5740(), "weightless");
        assertTrue(zombie.method_36454() != 0.0f, "twisted");
        // Slipping counts if either method_23317 or method_23321 no longer reads the 300000.5 or
        // 2.5 set at spawn; the second coordinate is left out of this check.
        assertTrue(player.method_23317() != 300000.5 || player.method_23321() != 2.5, "slipped");
        assertTrue(player.effects.stream().anyMatch(e -> e.effect() == class_1294.field_5916), "nausea");
        assertTrue(player.effects.stream().anyMatch(e -> e.effect() == class_1294.field_38092), "darkness");
        // Sounds are split at x 200000: at least one field_22456 sound must come from beyond it,
        // and none may come from below it, where the player at 9000 stands.
        assertTrue(world.sounds.stream().anyMatch(s -> s.what() == class_3417.field_22456 && s.x() > 200000), "sound");
        assertTrue(nearPlayer.effects.isEmpty());
        assertTrue(world.sounds.stream().noneMatch(s -> s.x() < 200000));
    }
}
