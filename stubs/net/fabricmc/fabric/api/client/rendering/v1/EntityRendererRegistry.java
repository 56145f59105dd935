// Stand-in for Fabric API's entity renderer registry: keeps the factories the client's rendering uses.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;

public final class EntityRendererRegistry {
    public static final Map<class_1299<?>, class_897.Factory<?>> FACTORIES = new HashMap<>();

    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_897.Factory<E> factory) {
        FACTORIES.put(type, factory);
    }
}
