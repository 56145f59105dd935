/*
 * Defines two entity types, each built with category class_1311.field_6294 and size 0.6 by 1.95,
 * and registers them into class_7923.field_41177 under the mod namespace. The registration runs
 * during static initialisation. Calling register() first loads ModSounds, then attaches each
 * type's default attributes through FabricDefaultAttributeRegistry, reading the already-built
 * static fields.
 */
package xyz.minevo.worldcorruption.registry;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import xyz.minevo.worldcorruption.Worldcorruption;
import xyz.minevo.worldcorruption.entity.BeavisEntity;
import xyz.minevo.worldcorruption.entity.ButtheadEntity;

public final class ModEntities {

    public static final class_1299<BeavisEntity> BEAVIS = register(
            "beavis",
            class_1299.class_1300.method_5903(BeavisEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.95f)
    );

    public static final class_1299<ButtheadEntity> BUTTHEAD = register(
            "butthead",
            class_1299.class_1300.method_5903(ButtheadEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.95f)
    );

    private ModEntities() {}

    public static void register() {
        // Loading ModSounds here makes its sound events register as part of entity setup.
        ModSounds.register();

        FabricDefaultAttributeRegistry.register(BEAVIS, BeavisEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(BUTTHEAD, ButtheadEntity.createAttributes());
    }

    /**
     * One identifier serves twice: it names the registry key passed to method_5905, and it is the
     * id for method_10230. This keeps the built type and its registry entry under the same name.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        class_2960 id = class_2960.method_60655(Worldcorruption.MOD_ID, name);
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7923.field_41177.method_46765(), id);
        class_1299<T> built = builder.method_5905(key);
        // The value returned by method_10230 is what the static fields hold.
        return class_2378.method_10230(class_7923.field_41177, id, built);
    }
}
