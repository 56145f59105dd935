// Stand-in for Minecraft's biome keys: the one biome of the stand-in world.
package net.minecraft;

public final class class_1972 {
    public static final class_5321<Object> field_9409 =
            new class_5321<>(class_2960.method_60655("minecraft", "worldgen/biome"), class_2960.method_60655("minecraft", "field_9409"));

    private class_1972() {
    }
}
