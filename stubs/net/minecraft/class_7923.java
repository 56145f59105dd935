// Stand-in for Minecraft's built-in registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event");

    private class_7923() {
    }
}
