// Stand-in for Minecraft's server player. Its client moves it, so a velocity change made in the
// movement tick reaches it only when marked for sending (field_6037); otherwise the client's own
// velocity stays.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world) {
        super(world);
    }

    @Override
    public void method_6007() {
        class_243 own = method_18798();
        super.method_6007();
        if (!field_6037) method_18800(own.field_1352, own.field_1351, own.field_1350);
        field_6037 = false;
    }
}
