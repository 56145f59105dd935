// Stand-in for Minecraft's particle types: the block particle.
package net.minecraft;

public final class class_2398 {
    public static final class_2960 field_11217 = class_2960.method_60655("minecraft", "block");

    private class_2398() {
    }
}
