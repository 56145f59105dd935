// Stand-in for Minecraft's items the mod swaps stacks to.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8511 = new class_1792();
    public static final class_1792 field_8328 = new class_1792();
    public static final class_1792 field_8831 = new class_1792();
    public static final class_1792 field_8280 = new class_1792();
    public static final class_1792 field_8542 = new class_1792();

    private class_1802() {
    }
}
