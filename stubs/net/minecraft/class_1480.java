// Stand-in for Minecraft's water creature, concrete so one can be made: it loses air out of water.
package net.minecraft;

public class class_1480 extends class_1314 {
    public class_1480(class_1299<? extends class_1480> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5670() {
        super.method_5670();
        method_5855(method_5799() ? method_5748() : getAir() - 1);
    }
}
