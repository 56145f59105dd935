// Stand-in for Minecraft's status effects the mod gives: nausea and darkness.
package net.minecraft;

public final class class_1294 {
    public static final class_2960 field_5916 = class_2960.method_60655("minecraft", "nausea");
    public static final class_2960 field_38092 = class_2960.method_60655("minecraft", "darkness");

    private class_1294() {
    }
}
