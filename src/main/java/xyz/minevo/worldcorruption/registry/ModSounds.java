/*
 * Creates six sound events under the mod namespace and registers each one into
 * class_7923.field_41172 while the static fields initialise on first use of the class.
 * ModEntities.register() is what calls this class's public register().
 */
package xyz.minevo.worldcorruption.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import xyz.minevo.worldcorruption.Worldcorruption;

public final class ModSounds {

    /**
     * Field order sets registration order: the three beavis sounds are registered before the three
     * butthead ones.
     */
    public static final class_3414 BEAVIS_AMBIENT = register("entity.beavis.ambient");
    public static final class_3414 BEAVIS_HURT = register("entity.beavis.hurt");
    public static final class_3414 BEAVIS_DEATH = register("entity.beavis.death");

    public static final class_3414 BUTTHEAD_AMBIENT = register("entity.butthead.ambient");
    public static final class_3414 BUTTHEAD_HURT = register("entity.butthead.hurt");
    public static final class_3414 BUTTHEAD_DEATH = register("entity.butthead.death");

    private ModSounds() {}

    // Calling this forces the static fields above to be registered
    public static void register() {
    }

    /**
     * The path serves as both the event identifier passed to method_47908 and the registry id. For
     * example, "entity.beavis.ambient" is registered under Worldcorruption.MOD_ID.
     */
    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655(Worldcorruption.MOD_ID, path);
        class_3414 event = class_3414.method_47908(id);
        return class_2378.method_10230(class_7923.field_41172, id, event);
    }
}
