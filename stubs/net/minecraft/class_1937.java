// Stand-in for Minecraft's world: side, random, time, and the sounds it played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<Played> sounds = new ArrayList<>();
    private final class_5819 random;
    protected long time;

    protected class_1937(boolean client, long seed) {
        field_9236 = client;
        random = class_5819.method_43049(seed);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return random;
    }

    public long method_8510() {
        return time;
    }

    public void method_60511(class_1657 source, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(new Played(sound, x, y, z));
    }

    /** A sound or particle the world played, and where. */
    public record Played(Object what, double x, double y, double z) {
    }
}
