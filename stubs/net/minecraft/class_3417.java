// Stand-in for Minecraft's sound events: the one game sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_22456 = class_3414.method_47908(class_2960.method_60655("minecraft", "ambient"));

    private class_3417() {
    }
}
