// Stand-in for Minecraft's zombie: its attributes, and its own goals of attacking and targeting players.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26940() {
        return new class_5132.class_5133().add("max_health", 20.0).add("attack_damage", 3.0);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(2, new AttackPlayerGoal());
        field_6185.method_6277(2, new TargetPlayerGoal());
    }

    public record AttackPlayerGoal() implements class_1352 {
    }

    public record TargetPlayerGoal() implements class_1352 {
    }
}
