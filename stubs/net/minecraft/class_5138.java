// Stand-in for Minecraft's structure accessor, only passed along to the surface step.
package net.minecraft;

public class class_5138 {
}
