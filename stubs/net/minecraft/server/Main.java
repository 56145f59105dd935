// Stand-in for the game's server start: runs the mods' main entry points once, makes the overworld,
// generates the 3 x 3 chunks around a block position, lets creatures spawn, puts a player there,
// ticks the world and prints a short account.
// Arguments: block x, block z, ticks (default 0 0 200).
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class Main {
    public static final long SEED = 1000L;
    private static boolean initialized;

    private Main() {
    }

    public static void main(String[] args) {
        class_3218 world = play(args);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                int chunkX = (arg(args, 0, 0) >> 4) + dx;
                int chunkZ = (arg(args, 1, 0) >> 4) + dz;
                System.out.printf("chunk %d %d: %d blocks differ from the plain terrain%n",
                        chunkX, chunkZ, changedBlocks(world, chunkX, chunkZ));
            }
        }
        for (class_1297 entity : world.entities) {
            class_2338 pos = entity.method_24515();
            System.out.printf("%s at %d %d %d, name %s%n", entity.method_5864().id(), pos.method_10263(), pos.method_10264(),
                    pos.method_10260(), entity.method_16914() ? entity.method_5797().getString() : "none");
        }
        System.out.printf("sounds played: %d, particles spawned: %d%n", world.sounds.size(), world.particles.size());
    }

    private static int arg(String[] args, int index, int fallback) {
        return args.length > index ? Integer.parseInt(args[index]) : fallback;
    }

    /** Runs the mods' main entry points, once per run, as the game's bootstrap does. */
    public static synchronized void initMods() {
        if (initialized) return;
        initialized = true;
        for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
    }

    /** Plays the world of a start's arguments: block x, block z, ticks. */
    public static class_3218 play(String[] args) {
        initMods();
        int x = arg(args, 0, 0);
        int z = arg(args, 1, 0);
        class_3218 world = new class_3218(SEED);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                world.getChunk((x >> 4) + dx, (z >> 4) + dz);
                world.spawnCreatures(new class_1923((x >> 4) + dx, (z >> 4) + dz));
            }
        }
        world.spawnOnTop(new class_3222(world), x + 0.5, z + 0.5);
        for (int i = arg(args, 2, 200); i > 0; i--) {
            world.tick();
        }
        return world;
    }

    /** How many blocks of a chunk differ from the generator's plain terrain. */
    public static int changedBlocks(class_3218 world, int chunkX, int chunkZ) {
        class_2791 chunk = world.getChunk(chunkX, chunkZ);
        int changed = 0;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.method_31607(); y <= chunk.method_31600(); y++) {
                    if (chunk.method_8320(new class_2338(x, y, z)) != world.generator.plainState(chunkX * 16 + x, y, chunkZ * 16 + z)) {
                        changed++;
                    }
                }
            }
        }
        return changed;
    }
}
