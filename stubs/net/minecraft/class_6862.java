// Stand-in for Minecraft's tag key: each tag is its own object.
package net.minecraft;

public final class class_6862<T> {
}
