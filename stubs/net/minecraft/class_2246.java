// Stand-in for Minecraft's blocks the mod and the plain terrain use; only air, water and the
// unbreakable bedrock (field_9987) differ from plain solid blocks.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0.0f);
    public static final class_2248 field_10382 = new class_2248(100.0f, class_3610.WATER);
    public static final class_2248 field_9987 = new class_2248(-1.0f);
    /**
     * These blocks all have hardness 1 here, whereas Minecraft gives each block its own hardness.
     */
    public static final class_2248 field_10225 = new class_2248(1.0f);
    public static final class_2248 field_10442 = new class_2248(1.0f);
    public static final class_2248 field_29029 = new class_2248(1.0f);
    public static final class_2248 field_10418 = new class_2248(1.0f);
    public static final class_2248 field_29219 = new class_2248(1.0f);
    public static final class_2248 field_10340 = new class_2248(1.0f);
    public static final class_2248 field_28888 = new class_2248(1.0f);
    public static final class_2248 field_10255 = new class_2248(1.0f);
    public static final class_2248 field_10566 = new class_2248(1.0f);
    public static final class_2248 field_10445 = new class_2248(1.0f);
    public static final class_2248 field_10515 = new class_2248(1.0f);
    public static final class_2248 field_10033 = new class_2248(1.0f);
    public static final class_2248 field_10540 = new class_2248(1.0f);
    public static final class_2248 field_10416 = new class_2248(1.0f);
    public static final class_2248 field_9989 = new class_2248(1.0f);

    private class_2246() {
    }
}
