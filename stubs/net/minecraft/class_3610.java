// Stand-in for Minecraft's fluid state: empty, or water.
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610(null);
    public static final class_3610 WATER = new class_3610(new class_3609());

    private final class_3609 fluid;

    private class_3610(class_3609 fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return fluid == null;
    }

    public boolean method_15767(class_6862<class_3609> tag) {
        return fluid != null && tag == class_3486.field_15517;
    }

    public class_3609 getFluid() {
        // Empty gives null here, where Minecraft gives the empty fluid.
        return fluid;
    }
}
