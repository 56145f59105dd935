// Stand-in for Minecraft's damage source: whether it is fire.
package net.minecraft;

public record class_1282(boolean fire) {
}
