// Stand-in for Minecraft's mob: goal selectors filled by its init goals on the server, now and then
// an ambient sound, and an AI tick run from its movement tick on the server.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && field_5974.method_43048(80) == 0) playSound(method_5994());
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!method_37908().field_9236) method_5958();
    }

    /** The AI tick. */
    protected void method_5958() {
    }

    protected class_3414 method_5994() {
        return null;
    }
}
