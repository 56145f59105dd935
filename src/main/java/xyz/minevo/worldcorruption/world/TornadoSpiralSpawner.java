/*
 * Keeps a static list of active particle spirals and advances them on each call to tick, dropping
 * finished ones, then may start new spirals next to players. A player qualifies only if their
 * chunk's corruption factor and the effective strength derived from it both reach 0.35, their own
 * cooldown has passed, and a strength-weighted random roll succeeds. Each new spiral takes its
 * particle materials from blocks sampled around the player, and its size, lifetime and density all
 * scale with strength. The list and the cooldown map are static, so every world passed to tick
 * shares them.
 */
package xyz.minevo.worldcorruption.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

/**
 * Server-side "terrible weather omen": spinning particle spiral (no clouds/lightning).
 * Spawns near players in sufficiently corrupted areas at a moderate cadence.
 */
public final class TornadoSpiralSpawner {
    private static final int MAX_ACTIVE = 4;
    private static final long PLAYER_COOLDOWN_TICKS = 600L; // 30s
    /**
     * Keyed by player UUID and holding the value of now when that player last got a spiral;
     * entries are only ever overwritten, never removed.
     */
    private static final Map<UUID, Long> LAST_SPAWN_TICK = new HashMap<>();

    private static final List<TornadoSpiral> ACTIVE = new ArrayList<>();

    private TornadoSpiralSpawner() {}

    public static void tick(class_3218 world) {
        long now = world.method_8510();
        class_5819 rng = world.method_8409();

        // Tick active spirals first
        Iterator<TornadoSpiral> it = ACTIVE.iterator();
        // Finished spirals are removed before the capacity check below, so a slot freed this tick
        // can be refilled in the same call.
        while (it.hasNext()) {
            TornadoSpiral s = it.next();
            if (s.tickAndSpawn(world)) {
                it.remove();
            }
        }

        if (ACTIVE.size() >= MAX_ACTIVE) return;

        for (class_3222 player : world.method_18456()) {
            if (ACTIVE.size() >= MAX_ACTIVE) break;
            class_2338 pos = player.method_24515();
            // The arithmetic shift floors toward negative infinity, so x = -1 gives chunk -1
            // rather than 0.
            int chunkX = pos.method_10263() >> 4;
            int chunkZ = pos.method_10260() >> 4;
            double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
            if (factor < 0.35) continue;

            double strength = ChunkCorruptor.getEffectiveStrength(factor);
            if (strength < 0.35) continue;

            UUID uuid = player.method_5667();
            Long last = LAST_SPAWN_TICK.get(uuid);
            // A player with no entry has never had a spiral and is not held back by the cooldown.
            if (last != null && now - last < PLAYER_COOLDOWN_TICKS) continue;

            // Per-tick chance grows with the square of the strength.
            double chance = 0.0006 + 0.0012 * (strength * strength);
            // At strength 0.35 the chance is 0.0006 + 0.0012 * 0.1225 = 0.000747, and at strength
            // 1.0 it is 0.0018.
            if (rng.method_43058() >= chance) continue;

            // Sample blocks near the player so the spiral is made of the local materials.
            class_2680[] palette = sampleSurroundingBlocks(world, pos, rng, 4, 28);

            // Size scales with corruption.
            double radius = 1.5 + 7.0 * strength;
            // At strength 1.0 the radius is 8.5, the height 32 and the rotations 10; at strength
            // 0.35 they are 3.95, 15.1 and 6.1.
            double height = 6.0 + 26.0 * strength;
            int duration = (int) class_3532.method_15350(30.0 + 70.0 * strength, 20, 140);
            double rotations = 4.0 + 6.0 * strength;
            int particles = (int) class_3532.method_15350(2.0 + 7.0 * strength, 2, 10);

            // The spiral is placed at the player's x and z, one block above the y of the player's
            // block position, and does not move with the player afterwards.
            ACTIVE.add(new TornadoSpiral(
                    player.method_23317(),
                    pos.method_10264() + 1.0,
                    player.method_23321(),
                    palette,
                    radius,
                    height,
                    duration,
                    rotations,
                    particles
            ));

            // The cooldown is recorded only when a spiral was actually added.
            LAST_SPAWN_TICK.put(uuid, now);
        }
    }

    private static class_2680[] sampleSurroundingBlocks(class_3218 world, class_2338 center, class_5819 rng, int horizontalRadius, int samples) {
        List<class_2680> states = new ArrayList<>(samples);
        class_2338.class_2339 m = new class_2338.class_2339();

        for (int i = 0; i < samples; i++) {
            // Subtracting horizontalRadius centres the horizontal offsets on the player, and the
            // same is done with 2 for the vertical offset.
            int dx = rng.method_43048(horizontalRadius * 2 + 1) - horizontalRadius;
            int dy = rng.method_43048(5) - 2; // small vertical variance
            int dz = rng.method_43048(horizontalRadius * 2 + 1) - horizontalRadius;
            m.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
            class_2680 st = world.method_8320(m);
            if (st == null || st.method_26215()) continue;
            states.add(st);
        }

        // This fallback keeps the palette non-empty, which the modulo in tickAndSpawn depends on.
        if (states.isEmpty()) {
            states.add(class_2246.field_10340.method_9564());
        }

        // Cap the palette at 32 states.
        class_2680[] out = new class_2680[Math.min(states.size(), 32)];
        for (int i = 0; i < out.length; i++) {
            out[i] = states.get(i);
        }
        return out;
    }

    private static final class TornadoSpiral {
        private final double cx;
        private final double baseY;
        private final double cz;
        private final class_2388[] palette;
        private final double startRadius;
        private final double height;
        private final int durationTicks;
        private final double rotations;
        private final int particlesPerTick;

        private int age = 0;

        private TornadoSpiral(
                double cx,
                double baseY,
                double cz,
                class_2680[] palette,
                double startRadius,
                double height,
                int durationTicks,
                double rotations,
                int particlesPerTick
        ) {
            this.cx = cx;
            this.baseY = baseY;
            this.cz = cz;
            // Each block state is wrapped in a particle option once here, so tickAndSpawn only has
            // to index into the array.
            this.palette = new class_2388[palette.length];
            for (int i = 0; i < palette.length; i++) {
                this.palette[i] = new class_2388(class_2398.field_11217, palette[i]);
            }
            this.startRadius = startRadius;
            this.height = height;
            this.durationTicks = durationTicks;
            this.rotations = rotations;
            this.particlesPerTick = particlesPerTick;
        }

        /** Returns true when finished. */
        private boolean tickAndSpawn(class_3218 world) {
            age++;
            // Because age is incremented first, particles are emitted for ages 1 through
            // durationTicks, and the spiral reports finished on the call after that.
            if (age > durationTicks) return true;

            double t = (double) age / durationTicks;
            double angleBase = t * rotations * Math.PI * 2.0;
            // The radius shrinks linearly to 65% of startRadius while y climbs to baseY + height;
            // with a duration of 100 at age 50, r = 0.825 * startRadius.
            double r = startRadius * (1.0 - 0.35 * t);
            double y = baseY + t * height;

            for (int i = 0; i < particlesPerTick; i++) {
                // With 4 particles the phases are 0.125, 0.375, 0.625 and 0.875, which spreads
                // them across 2 radians of angle, 0.6 of height and ±0.13 of radius.
                double phase = (i + 0.5) / particlesPerTick;
                double angle = angleBase + phase * 2.0;
                double rr = r + (phase - 0.5) * 0.35;

                double x = cx + Math.cos(angle) * rr;
                double z = cz + Math.sin(angle) * rr;

                // With a palette of 5, age 3 and i 1, the index is 4.1 % 5 = 4 after truncation,
                // so the material cycles along the spiral over time.
                int idx = (int) ((age * 0.8 + i * 1.7) % palette.length);
                class_2388 pe = palette[Math.max(0, idx)];

                world.method_65096(pe, x, y + phase * 0.6, z, 1, 0.0, 0.0, 0.0, 0.01);
            }

            return false;
        }
    }
}
