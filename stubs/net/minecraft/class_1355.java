// Stand-in for Minecraft's goal selector: its goals with their priorities.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1355 {
    private final Set<Prioritized> goals = new LinkedHashSet<>();

    public Set<Prioritized> method_35115() {
        return goals;
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Prioritized(priority, goal));
    }

    public record Prioritized(int priority, class_1352 goal) {
    }
}
