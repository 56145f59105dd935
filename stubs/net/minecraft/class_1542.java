// Stand-in for Minecraft's item entity: an entity holding an item stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = new class_1799(null, 0);

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
