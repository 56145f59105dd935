// Stand-in for Minecraft's default attribute container and its builder: values by attribute name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<String, Double> values;

    private class_5132(Map<String, Double> values) {
        this.values = Map.copyOf(values);
    }

    public double get(String name) {
        // A missing name unboxes null and throws NullPointerException, where Minecraft throws
        // IllegalArgumentException for a missing attribute.
        return values.get(name);
    }

    public static final class class_5133 {
        private final Map<String, Double> values = new HashMap<>();

        public class_5133 add(String name, double value) {
            values.put(name, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(values);
        }
    }
}
