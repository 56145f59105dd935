// Stand-in for Minecraft's block tags the mod tests: logs, leaves and the built pieces it lifts.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = new class_6862<>();
    public static final class_6862<class_2248> field_15503 = new class_6862<>();
    public static final class_6862<class_2248> field_15471 = new class_6862<>();
    public static final class_6862<class_2248> field_17619 = new class_6862<>();
    public static final class_6862<class_2248> field_15494 = new class_6862<>();
    public static final class_6862<class_2248> field_15491 = new class_6862<>();
    public static final class_6862<class_2248> field_15502 = new class_6862<>();
    public static final class_6862<class_2248> field_25147 = new class_6862<>();

    private class_3481() {
    }
}
