// Stand-in for Minecraft's flowable fluid, here water: where it spreads and how it flows.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_3609 {
    /** Down where the cell below holds air, else each side that holds air. */
    public Map<class_2350, class_3610> method_15726(class_3218 world, class_2338 pos, class_2680 state) {
        Map<class_2350, class_3610> spread = new EnumMap<>(class_2350.class);
        if (world.method_8320(pos.offset(class_2350.field_11033)).method_26215()) {
            spread.put(class_2350.field_11033, state.method_26227());
            return spread;
        }
        for (class_2350 side : class_2350.SIDES) {
            if (world.method_8320(pos.offset(side)).method_26215()) spread.put(side, state.method_26227());
        }
        return spread;
    }

    /** Down for water with air below, else toward the sides that hold air; zero when still. */
    public class_243 method_15782(class_1922 world, class_2338 pos, class_3610 state) {
        if (world.method_8320(pos.offset(class_2350.field_11033)).method_26215()) return new class_243(0, -1, 0);
        int x = 0;
        int z = 0;
        for (class_2350 side : class_2350.SIDES) {
            if (world.method_8320(pos.offset(side)).method_26215()) {
                x += side.dx;
                z += side.dz;
            }
        }
        return new class_243(x, 0, z);
    }
}
