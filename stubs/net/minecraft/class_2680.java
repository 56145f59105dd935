// Stand-in for Minecraft's block state: a block's one state, answering for its block.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    public class_3610 method_26227() {
        return block.fluid;
    }

    /** Hardness; below 0 means unbreakable. */
    public float method_26214(class_1922 world, class_2338 pos) {
        return block.hardness;
    }

    /** Neither air nor a fluid, so entities stand on it. */
    public boolean isSolid() {
        return !method_26215() && block.fluid.method_15769();
    }
}
