/*
 * Registers two spawn entries through Fabric's BiomeModifications, one for each ModEntities type.
 * Both target the single biome key class_1972.field_9409 and spawn group class_1311.field_6294,
 * with weight 30 and a group size of exactly one.
 */
package xyz.minevo.worldcorruption.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_1972;

import xyz.minevo.worldcorruption.registry.ModEntities;

public class MobSpawns {

    public static void addSpawns() {
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9409),
                class_1311.field_6294,
                ModEntities.BEAVIS,
                30,
                1,
                1
        );

        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9409),
                class_1311.field_6294,
                ModEntities.BUTTHEAD,
                30,
                1,
                1
        );
    }
}
