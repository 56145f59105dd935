// Stand-in for Minecraft's chunk: 16 x 16 columns of block states from y -64 to 319.
package net.minecraft;

import java.util.Arrays;

public class class_2791 {
    private static final int BOTTOM = -64;
    private static final int TOP = 319;

    private final class_1923 pos;
    private final class_2680[] states = new class_2680[16 * 16 * (TOP - BOTTOM + 1)];

    public class_2791(class_1923 pos) {
        this.pos = pos;
        Arrays.fill(states, class_2246.field_10124.method_9564());
    }

    public class_1923 method_12004() {
        return pos;
    }

    public int method_31607() {
        return BOTTOM;
    }

    public int method_31600() {
        return TOP;
    }

    /** Reads by local or world x and z; air outside the height range. */
    public class_2680 method_8320(class_2338 pos) {
        int y = pos.method_10264();
        return y < BOTTOM || y > TOP ? class_2246.field_10124.method_9564() : states[index(pos)];
    }

    public void method_66480(class_2338 pos, class_2680 state) {
        int y = pos.method_10264();
        if (y >= BOTTOM && y <= TOP) states[index(pos)] = state;
    }

    private static int index(class_2338 pos) {
        return ((pos.method_10264() - BOTTOM) * 16 + (pos.method_10260() & 15)) * 16 + (pos.method_10263() & 15);
    }
}
