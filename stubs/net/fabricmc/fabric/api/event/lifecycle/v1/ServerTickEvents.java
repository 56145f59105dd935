// Stand-in for Fabric API's server tick events; the server world fires END_WORLD_TICK at the end of its tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(callbacks -> world -> {
        for (EndWorldTick callback : callbacks) callback.onEndTick(world);
    });

    private ServerTickEvents() {
    }

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
