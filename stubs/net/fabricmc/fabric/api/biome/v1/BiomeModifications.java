// Stand-in for Fabric API's biome modifications: keeps the spawn entries that the world's spawning uses.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_5321;

public final class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addSpawn(Predicate<class_5321<?>> biomes, class_1311 group, class_1299<?> type,
                                int weight, int minGroupSize, int maxGroupSize) {
        // Only records the entry; Fabric API registers a biome modification that adds the spawn.
        SPAWNS.add(new Spawn(biomes, group, type, weight, minGroupSize, maxGroupSize));
    }

    public record Spawn(Predicate<class_5321<?>> biomes, class_1311 group, class_1299<?> type,
                        int weight, int minGroupSize, int maxGroupSize) {
    }
}
