/*
 * Puts one player at x 20000.5 and one at the origin, ticks 4000 times and, for each tick, keeps
 * the newly added particles within 20 blocks of the far player horizontally. From those lists it
 * finds the first unbroken run of ticks with particles. The run must rise, narrow and use only
 * blocks found near the player's feet, and no new run may follow within 600 ticks of its start.
 * The origin player must never have particles within 100 blocks.
 */
package xyz.minevo.worldcorruption.world;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_1937.Played;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

class TornadoSpiralSpawnerTest {
    /**
     * Measures horizontal distance only, Math.hypot of the x and z offsets, so height plays no
     * part.
     */
    private static List<Played> near(List<Played> particles, class_1297 player, double range) {
        return particles.stream().filter(p -> Math.hypot(p.x() - player.method_23317(), p.z() - player.method_23321()) < range).toList();
    }

    @Test
    void farPlayersGetARisingNarrowingSpiralOfLocalBlocksOncePerCooldownAndNearOnesNone() {
        Main.initMods();
        class_3218 world = new class_3218(Main.SEED);
        class_3222 far = world.spawnOnTop(new class_3222(world), 20000.5, 0.5);
        class_3222 origin = world.spawnOnTop(new class_3222(world), 0.5, 0.5);
        List<List<Played>> ticks = new ArrayList<>();
        for (int t = 0; t < 4000; t++) {
            // The sublist from the size before the tick to the size after it holds what this tick
            // added.
            int before = world.particles.size();
            world.tick();
            ticks.add(near(world.particles.subList(before, world.particles.size()), far, 20));
        }
        assertTrue(near(world.particles, origin, 100).isEmpty());
        int first = 0;
        while (ticks.get(first).isEmpty()) first++;
        int last = first;
        while (!ticks.get(last + 1).isEmpty()) last++;
        // The run may last any length, but every tick after it up to first + 600 must be empty, so
        // the next spiral cannot begin sooner.
        for (int t = last + 1; t < first + 600; t++) assertTrue(ticks.get(t).isEmpty(), "tick " + t);
        Played start = ticks.get(first).get(0);
        Played end = ticks.get(last).get(0);
        // The first particle sits between the feet and 2 blocks above, and the last is more than 5
        // blocks higher and closer horizontally: a rising, narrowing shape.
        assertTrue(start.y() >= far.method_23318() && start.y() < far.method_23318() + 2 && end.y() > start.y() + 5);
        assertTrue(Math.hypot(start.x() - far.method_23317(), start.z() - far.method_23321())
                > Math.hypot(end.x() - far.method_23317(), end.z() - far.method_23321()));
        Set<class_2680> around = new HashSet<>();
        class_2338 feet = far.method_24515();
        // ±4 horizontally and ±2 vertically give 9 × 5 × 9 = 405 positions, whose states form the
        // set the spiral may show.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -4; dz <= 4; dz++) {
                    around.add(world.method_8320(new class_2338(feet.method_10263() + dx, feet.method_10264() + dy, feet.method_10260() + dz)));
                }
            }
        }
        for (int t = first; t <= last; t++) {
            // Every particle near the far player is cast to class_2388, and its state must be
            // among the collected ones.
            for (Played particle : ticks.get(t)) assertTrue(around.contains(((class_2388) particle.what()).state()));
        }
    }
}
