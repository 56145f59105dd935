// Stand-in for Minecraft's block-state particle effect.
package net.minecraft;

public record class_2388(class_2960 type, class_2680 state) {
}
