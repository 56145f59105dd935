// Stand-in for Minecraft's goal: goals here are plain holders of what they were given.
package net.minecraft;

public interface class_1352 {
}
