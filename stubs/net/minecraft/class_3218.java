// Stand-in for Minecraft's server world: generates chunks when first read, spawns creatures from
// the spawn entries, ticks its entities and water, and fires the world-tick event.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public final class_3754 generator;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Played> particles = new ArrayList<>();
    private final Map<Long, class_2791> chunks = new HashMap<>();
    private final List<class_3222> players = new ArrayList<>();
    private Set<class_2338> fluidTicks = new LinkedHashSet<>();

    public class_3218(long seed) {
        super(false, seed);
        generator = new class_3754(seed);
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public int method_65096(class_2388 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Played(particle, x, y, z));
        return count;
    }

    /** The chunk at these chunk coordinates, generated the first time it is asked for. */
    public class_2791 getChunk(int chunkX, int chunkZ) {
        long key = class_1923.method_8331(chunkX, chunkZ);
        class_2791 chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new class_2791(new class_1923(chunkX, chunkZ));
            chunks.put(key, chunk);
            generator.generate(chunk, new class_3233(chunks));
        }
        return chunk;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return getChunk(pos.method_10263() >> 4, pos.method_10260() >> 4).method_8320(pos);
    }

    /** Sets a block; a cell that gets a fluid is ticked on the next world tick. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        getChunk(pos.method_10263() >> 4, pos.method_10260() >> 4).method_66480(pos, state);
        if (!state.method_26227().method_15769()) scheduleFluidTick(pos);
    }

    public void scheduleFluidTick(class_2338 pos) {
        fluidTicks.add(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()));
    }

    /** The y of the highest block that is not air in a column. */
    public int topY(int x, int z) {
        int y = 319;
        while (y > -64 && method_8320(new class_2338(x, y, z)).method_26215()) y--;
        return y;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
        if (entity instanceof class_3222 player) players.add(player);
    }

    /** Puts an entity on the highest block of its column and spawns it. */
    public <T extends class_1297> T spawnOnTop(T entity, double x, double z) {
        entity.method_5814(x, topY((int) Math.floor(x), (int) Math.floor(z)) + 1, z);
        spawnEntity(entity);
        return entity;
    }

    /** Picks a creature spawn entry of the biome by weight and spawns its group in the chunk. */
    public void spawnCreatures(class_1923 pos) {
        List<BiomeModifications.Spawn> entries = BiomeModifications.SPAWNS.stream()
                .filter(s -> s.group() == class_1311.field_6294 && s.biomes().test(class_1972.field_9409))
                .toList();
        int total = entries.stream().mapToInt(BiomeModifications.Spawn::weight).sum();
        if (total <= 0) return;
        int pick = method_8409().method_43048(total);
        for (BiomeModifications.Spawn entry : entries) {
            pick -= entry.weight();
            if (pick >= 0) continue;
            int count = method_8409().method_39332(entry.minGroupSize(), entry.maxGroupSize());
            for (int i = 0; i < count; i++) {
                int x = pos.field_9181 * 16 + method_8409().method_43048(16);
                int z = pos.field_9180 * 16 + method_8409().method_43048(16);
                spawnOnTop(entry.type().create(this), x + 0.5, z + 0.5);
            }
            return;
        }
    }

    /** Ticks each entity and each due water cell, advances the time, then fires the world-tick event. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
        Set<class_2338> due = fluidTicks;
        fluidTicks = new LinkedHashSet<>();
        for (class_2338 pos : due) {
            class_2680 state = method_8320(pos);
            if (state.method_26227().method_15769()) continue;
            state.method_26227().getFluid().method_15726(this, pos, state).forEach((direction, fluid) -> {
                class_2338 to = pos.offset(direction);
                if (method_8320(to).method_26215()) setBlockState(to, class_2246.field_10382.method_9564());
            });
        }
        time++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
