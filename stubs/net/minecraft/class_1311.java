// Stand-in for Minecraft's spawn groups: the creature group the mod's spawns use.
package net.minecraft;

public enum class_1311 {
    field_6294
}
