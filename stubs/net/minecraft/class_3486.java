// Stand-in for Minecraft's fluid tags: water.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3609> field_15517 = new class_6862<>();

    private class_3486() {
    }
}
