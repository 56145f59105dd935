// Stand-in for Minecraft's noise config, only passed along to the surface step.
package net.minecraft;

public class class_7138 {
}
