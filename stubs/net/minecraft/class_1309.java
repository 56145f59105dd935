// Stand-in for Minecraft's living entity: needs its type's default attributes, keeps its status
// effects, runs its movement tick after each tick, and takes damage with hurt and death sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float field_6283;
    public float field_6241;
    public final List<class_1293> effects = new ArrayList<>();
    private float health;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        if (type.attributes == null) throw new IllegalStateException("No default attributes for " + type.id());
        health = (float) type.attributes.get("max_health");
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    /** The movement tick. */
    public void method_6007() {
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public float getHealth() {
        return health;
    }

    /** Fire does nothing to a fire-immune entity; other damage hurts, and plays the hurt or death sound. */
    public boolean damage(class_1282 source, float amount) {
        if (source.fire() && method_5753()) return false;
        health -= amount;
        playSound(health > 0 ? method_6011(source) : method_6002());
        return true;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }
}
