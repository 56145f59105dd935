// Stand-in for Minecraft's random, over java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * Has no check against use from several threads, unlike Minecraft's seeded random, which throws on
 * concurrent access.
 */
public final class class_5819 {
    private final Random random;

    private class_5819(long seed) {
        random = new Random(seed);
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    /** An int from min to max, both included. */
    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public long nextLong() {
        return random.nextLong();
    }
}
