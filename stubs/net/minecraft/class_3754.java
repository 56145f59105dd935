// Stand-in for Minecraft's noise chunk generator: plain layered terrain from the seed, then the
// surface step, whose end the mod hooks.
package net.minecraft;

public class class_3754 {
    public static final int SEA_LEVEL = 63;

    private final long seed;

    public class_3754(long seed) {
        this.seed = seed;
    }

    /** Ground height at a column: 58 to 69, even over each 8 x 8 cell of columns. */
    public int height(int x, int z) {
        long h = seed ^ (x >> 3) * 341873128712L ^ (z >> 3) * 132897987541L;
        h ^= h >>> 29;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 32;
        return 58 + (int) Math.floorMod(h, 12L);
    }

    /** The plain terrain: bedrock floor, deepslate below y 0, stone, three layers of dirt, water up to sea level. */
    public class_2680 plainState(int x, int y, int z) {
        int height = height(x, z);
        class_2248 block = y == -64 ? class_2246.field_9987
                : y < 0 ? class_2246.field_28888
                : y < height - 2 ? class_2246.field_10340
                : y <= height ? class_2246.field_10566
                : y <= SEA_LEVEL ? class_2246.field_10382
                : class_2246.field_10124;
        return block.method_9564();
    }

    public void fill(class_2791 chunk) {
        class_1923 pos = chunk.method_12004();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = pos.field_9181 * 16 + x;
                int worldZ = pos.field_9180 * 16 + z;
                int top = Math.max(height(worldX, worldZ), SEA_LEVEL);
                for (int y = chunk.method_31607(); y <= top; y++) {
                    chunk.method_66480(new class_2338(x, y, z), plainState(worldX, y, worldZ));
                }
            }
        }
    }

    public void generate(class_2791 chunk, class_3233 region) {
        fill(chunk);
        method_12110(region, new class_5138(), new class_7138(), chunk);
    }

    /** The surface step; the plain terrain already holds its top layer. */
    public void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk) {
    }
}
