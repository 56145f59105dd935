// Stand-in for Minecraft's text renderer, only passed along to the draw calls.
package net.minecraft;

public class class_327 {
}
