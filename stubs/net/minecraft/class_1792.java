// Stand-in for Minecraft's item: each item is its own object.
package net.minecraft;

public final class class_1792 {
}
