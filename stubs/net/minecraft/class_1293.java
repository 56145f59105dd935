// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public record class_1293(class_2960 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
}
