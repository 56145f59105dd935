// Stand-in for Minecraft's client: its player and world once a world is joined, and one rendered
// frame: each entity within view through its registered renderer, then the inventory screen.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    public class_1937 field_1687;

    private class_310() {
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_332 render() {
        class_332 context = new class_332();
        for (class_1297 entity : ((class_3218) field_1687).entities) {
            class_897.Factory<?> factory = EntityRendererRegistry.FACTORIES.get(entity.method_5864());
            double dx = entity.method_23317() - field_1724.method_23317();
            double dy = entity.method_23318() - field_1724.method_23318();
            double dz = entity.method_23321() - field_1724.method_23321();
            double squaredDistance = dx * dx + dy * dy + dz * dz;
            if (factory != null && squaredDistance < 128 * 128) {
                factory.create(new class_897.Context()).render(entity, squaredDistance, context);
            }
        }
        new class_465(class_2561.method_43470("Inventory"), List.of("Stone", "Oak Log", "Diamond"))
                .method_25394(context, 0, 0, 0.0f);
        return context;
    }
}
