// Stand-in for Minecraft's entity: position, velocity, name, gravity, age and a random seeded from
// the world's. Its tick runs the base tick (touching water, pushed by the flow), then moves it.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public int field_6012;
    /** Velocity changed on the server, to be sent to the client. */
    public boolean field_6037;
    protected final class_5819 field_5974;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private class_2561 customName;
    private boolean nameVisible;
    private boolean noGravity;
    private boolean onGround;
    private boolean touchingWater;
    private float yaw;
    private int air = 300;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        field_5974 = class_5819.method_43049(world.method_8409().nextLong());
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
    }

    public boolean method_16914() {
        return customName != null;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        nameVisible = visible;
    }

    public boolean method_24828() {
        return onGround;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public int getAir() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_5748() {
        return 300;
    }

    /**
     * Always false here, unlike Minecraft, where fire immunity comes from the entity's type.
     */
    public boolean method_5753() {
        return false;
    }

    /**
     * Unlike Minecraft, where an entity's tick runs only its base tick, this stub also moves every
     * entity with its own simple gravity and landing.
     */
    public void method_5773() {
        method_5670();
        move();
        field_6012++;
    }

    /** Touching water when the block state here holds water, which pushes it along its flow. */
    public void method_5670() {
        class_2338 pos = method_24515();
        class_3610 fluid = world.method_8320(pos).method_26227();
        touchingWater = fluid.method_15767(class_3486.field_15517);
        if (touchingWater) {
            class_243 flow = fluid.getFluid().method_15782(world, pos, fluid);
            method_5762(flow.field_1352 * 0.014, flow.field_1351 * 0.014, flow.field_1350 * 0.014);
        }
    }

    /** Falls under gravity unless it has none, moves by its velocity and lands on a solid block below. */
    private void move() {
        if (!noGravity) method_5762(0, -0.08, 0);
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
        int blockX = (int) Math.floor(x);
        int blockY = (int) Math.floor(y - 1.0E-3);
        int blockZ = (int) Math.floor(z);
        onGround = velocity.field_1351 <= 0 && world.method_8320(new class_2338(blockX, blockY, blockZ)).isSolid();
        if (onGround) {
            while (world.method_8320(new class_2338(blockX, blockY + 1, blockZ)).isSolid()) blockY++;
            y = blockY + 1;
            method_18800(velocity.field_1352, 0, velocity.field_1350);
        }
    }

    protected void playSound(class_3414 sound) {
        if (sound != null) world.method_60511(null, x, y, z, sound, class_3419.field_15256, 1.0f, 1.0f);
    }
}
