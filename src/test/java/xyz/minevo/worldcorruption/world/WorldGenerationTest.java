/*
 * Checks the mod's world generation in three ways. Main.changedBlocks and fresh worlds show how
 * much chunks change and that the change repeats. A hand-built chunk at chunk x 656 is run through
 * the generator's method_12110 step. The ice wall is checked along the edges of the square at 1000
 * blocks. A last test bounds ChunkCorruptor's two number functions.
 */
package xyz.minevo.worldcorruption.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_3233;
import net.minecraft.class_3481;
import net.minecraft.class_3754;
import net.minecraft.server.Main;

class WorldGenerationTest {
    private static final class_2680 ICE = class_2246.field_10225.method_9564();

    private static List<class_2680> states(class_2791 chunk) {
        List<class_2680> states = new ArrayList<>();
        // Reads all 16 × 16 × 384 = 98304 positions in a fixed order: x from the low 4 bits of i,
        // z from the next 4, and y from i / 256 - 64. For example, i = 300 gives x 12, z 2, y -63.
        for (int i = 0; i < 16 * 16 * 384; i++) states.add(chunk.method_8320(new class_2338(i & 15, i / 256 - 64, i >> 4 & 15)));
        return states;
    }

    @Test
    void chunksPastOneThousandBlocksComeOutChangedTheFartherTheMoreAndTheSameEveryTime() {
        class_3218 world = new class_3218(Main.SEED);
        // Chunk 61 ends at block x 991, inside 1000, and chunk -40, 30 starts at x -640, z 480,
        // which is √(640² + 480²) = 800 blocks out, so neither may change.
        assertEquals(0, Main.changedBlocks(world, 61, 0));
        assertEquals(0, Main.changedBlocks(world, -40, 30));
        int near = Main.changedBlocks(world, 200, 0);
        int far = Main.changedBlocks(world, 1000, 0);
        assertTrue(near > 0 && far > near, near + " then " + far);
        // Two worlds from the same seed must give identical block lists for chunk 1000, 0.
        assertEquals(states(world.getChunk(1000, 0)), states(new class_3218(Main.SEED).getChunk(1000, 0)));
    }

    /** Counts the columns of rows z from..to whose block at y matches. */
    private static int columns(class_2791 chunk, int fromZ, int toZ, IntPredicate y, class_2248 block) {
        int count = 0;
        for (int x = 0; x < 16; x++) {
            for (int z = fromZ; z <= toZ; z++) {
                for (int cy = -64; cy < 320; cy++) {
                    if (y.test(cy) && chunk.method_8320(new class_2338(x, cy, z)).method_27852(block)) {
                        count++;
                        // Stopping at the first hit counts each x, z column at most once, so the
                        // result ranges from 0 to 16 times the number of rows.
                        break;
                    }
                }
            }
        }
        return count;
    }

    @Test
    void surfaceStepMovesOresSwapsTreesLiftsWaterAndBuiltPiecesAndDrainsWater() {
        class_3754 generator = new class_3754(Main.SEED);
        class_2791 chunk = new class_2791(new class_1923(656, 0)); // factor about 0.5
        generator.fill(chunk);
        class_2248 log = new class_2248(1.0f, class_3481.field_15475);
        class_2248 leaves = new class_2248(1.0f, class_3481.field_15503);
        class_2248 built = new class_2248(1.0f, class_3481.field_15471);
        class_2248 stone = class_2246.field_10340;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Stone fills y 280 to 319 in every column, so the range 299 to 314 later searched
                // for field_10442 lies inside stone.
                for (int y = 280; y < 320; y++) chunk.method_66480(new class_2338(x, y, z), stone.method_9564());
                // Rows get their own test column: z 0-3 field_10442 under field_10418 from y 20, z
                // 4-7 two logs under two leaves from y 100, z 8-11 one water at 150, z 12-13 one
                // field_15471-tagged block at 30, and z 14-15 one water at 30.
                class_2248[] column = z < 4 ? new class_2248[] {class_2246.field_10442, class_2246.field_10418}
                        : z < 8 ? new class_2248[] {log, log, leaves, leaves}
                        : z < 12 ? new class_2248[] {class_2246.field_10382}
                        : z < 14 ? new class_2248[] {built} : new class_2248[] {class_2246.field_10382};
                int base = z < 4 ? 20 : z < 8 ? 100 : z < 12 ? 150 : 30;
                for (int i = 0; i < column.length; i++) chunk.method_66480(new class_2338(x, base + i, z), column[i].method_9564());
            }
        }
        // The step gets an empty class_3233 and null for two arguments, so all of its input comes
        // from chunk.
        generator.method_12110(new class_3233(Map.of()), null, null, chunk);
        // field_10442 placed at 20 must turn up between 299 and 314, and field_10418 placed at 21
        // between -59 and -39.
        assertTrue(columns(chunk, 0, 3, y -> y >= 299 && y <= 314, class_2246.field_10442) > 0, "diamond near the top");
        assertTrue(columns(chunk, 0, 3, y -> y >= -59 && y <= -39, class_2246.field_10418) > 0, "coal near the bottom");
        // Leaves at 100 and a log at 103 mean the four-block column has been turned over.
        assertTrue(columns(chunk, 4, 7, y -> y == 100, leaves) > 0 && columns(chunk, 4, 7, y -> y == 103, log) > 0, "trees");
        assertTrue(columns(chunk, 8, 11, y -> y > 150, class_2246.field_10382) > 0, "water lifted");
        // A field_15471 block from 30 must reach 42 or higher, at least 12 up, while lone water at
        // 30 in rows 14 and 15 must leave air there.
        assertTrue(columns(chunk, 12, 13, y -> y >= 42, built) > 0, "built piece raised");
        assertTrue(columns(chunk, 14, 15, y -> y == 30, class_2246.field_10124) > 0, "water drained");
    }

    private static int iceIn(class_2791 chunk, int x, int z) {
        int ice = 0;
        for (int y = -64; y < 320; y++) ice += chunk.method_8320(new class_2338(x, y, z)) == ICE ? 1 : 0;
        return ice;
    }

    @Test
    void iceWallStandsEightyHighOnTheSquareAndNowhereElse() {
        class_3218 world = new class_3218(Main.SEED);
        class_2791 wall = world.getChunk(62, 0);
        for (int z = 0; z < 16; z++) {
            // Block x 1000 lies in chunk 62, which spans 992 to 1007. The wall starts at 63 where
            // the surface height is below 63 and one block above the surface otherwise; for
            // example, height 70 gives ice from 71 to 150.
            int height = world.generator.height(1000, z);
            int start = height < 63 ? 63 : height + 1;
            for (int y = start; y < start + 80; y++) assertEquals(ICE, wall.method_8320(new class_2338(1000, y, z)), "y " + y);
            assertEquals(80, iceIn(wall, 1000, z));
            // Exactly 80 ice blocks in the x 1000 column and none beside it make the wall one
            // block thick.
            assertEquals(0, iceIn(wall, 999, z) + iceIn(wall, 1001, z));
            // The same wall stands at z -1000, in chunk 0, -63, which spans z -1008 to -993.
            assertEquals(80, iceIn(world.getChunk(0, -63), z, -1000));
        }
        // Chunk 62, 63 spans z 1008 to 1023, past the 1000 edge, so the wall must not run on into
        // it.
        for (int x = 0; x < 16; x++) assertEquals(0, iceIn(world.getChunk(62, 63), x, 8));
    }

    @Test
    void corruptionFactorAndEffectiveStrengthKeepTheirBounds() {
        // Chunk 61 is the last with factor 0.0 and chunk 62 the first above it; chunk -2000, 1500,
        // 40000 blocks out, is held at 1.0.
        assertEquals(0.0, ChunkCorruptor.getCorruptionFactor(61, 0));
        assertTrue(ChunkCorruptor.getCorruptionFactor(62, 0) > 0.0);
        assertEquals(1.0, ChunkCorruptor.getCorruptionFactor(-2000, 1500));
        // getEffectiveStrength maps -0.5 to 0.0 and 0.5 to 0.2, gives only about 0.92 at 0.9999
        // and exactly 1.0 at 1.0.
        assertEquals(0.0, ChunkCorruptor.getEffectiveStrength(-0.5));
        assertEquals(0.2, ChunkCorruptor.getEffectiveStrength(0.5), 1e-9);
        assertEquals(0.92, ChunkCorruptor.getEffectiveStrength(0.9999), 0.01);
        assertEquals(1.0, ChunkCorruptor.getEffectiveStrength(1.0));
    }
}
