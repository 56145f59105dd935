// Stand-in for Minecraft's block: its hardness, its fluid, its tags and its one state.
package net.minecraft;

import java.util.Set;

public class class_2248 {
    final float hardness;
    final class_3610 fluid;
    final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState = new class_2680(this);

    @SafeVarargs
    public class_2248(float hardness, class_6862<class_2248>... tags) {
        this(hardness, class_3610.EMPTY, tags);
    }

    @SafeVarargs
    public class_2248(float hardness, class_3610 fluid, class_6862<class_2248>... tags) {
        this.hardness = hardness;
        this.fluid = fluid;
        this.tags = Set.of(tags);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
