// Stand-in for Minecraft's wander-around goal.
package net.minecraft;

public record class_1379(class_1314 mob, double speed) implements class_1352 {
}
