// Stand-in for Minecraft's item stack: an item and a count, up to 64.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return 64;
    }

    public void method_7939(int count) {
        this.count = count;
    }
}
