// Stand-in for Minecraft's entity type and its builder: a factory, spawn group, size, registry key
// and the default attributes its living entities need. The vanilla types here are those the stand-in
// host makes.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = vanilla("player", (type, world) -> new class_3222(world), true);
    public static final class_1299<class_1642> ZOMBIE = vanilla("zombie", class_1642::new, true);
    public static final class_1299<class_1296> PIG = vanilla("pig", class_1296::new, true);
    public static final class_1299<class_1480> SQUID = vanilla("squid", class_1480::new, true);
    public static final class_1299<class_1542> ITEM = vanilla("item", class_1542::new, false);

    public final class_1311 group;
    public final float width;
    public final float height;
    public class_5132 attributes;
    private final Factory<T> factory;
    private final class_5321<class_1299<?>> key;

    private class_1299(Factory<T> factory, class_1311 group, float width, float height, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.group = group;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String name, Factory<T> factory, boolean living) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        // Every vanilla type here goes in the one creature group, whereas Minecraft puts zombies
        // among monsters and items in their own group.
        class_1299<T> type = class_1300.method_5903(factory, class_1311.field_6294)
                .method_5905(class_5321.method_29179(class_7923.field_41177.method_46765(), id));
        // Each living vanilla type gets the zombie's attributes (max health 20), unlike Minecraft,
        // which gives each type its own defaults, such as 10 for a pig.
        if (living) type.attributes = class_1642.method_26940().build();
        return class_2378.method_10230(class_7923.field_41177, id, type);
    }

    public class_2960 id() {
        return key.value();
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static final class class_1300<T extends class_1297> {
        private final Factory<T> factory;
        private final class_1311 group;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(Factory<T> factory, class_1311 group) {
            this.factory = factory;
            this.group = group;
        }

        public static <T extends class_1297> class_1300<T> method_5903(Factory<T> factory, class_1311 group) {
            return new class_1300<>(factory, group);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, group, width, height, key);
        }
    }
}
