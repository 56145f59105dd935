/*
 * Rewrites block states inside a chunk with an intensity that grows with the chunk's distance from
 * the world origin, leaving chunks whose centre lies within 1000 blocks untouched and reaching
 * full strength at 20000. Both corruptChunk overloads turn the chunk position into a factor with
 * getCorruptionFactor and a seed taken only from the chunk coordinates. The region overload may
 * first copy a nearby chunk in. Either path then shuffles blocks inside the chunk and runs
 * postProcessChunk, whose five column passes run in a fixed order, each reading what the earlier
 * ones wrote. IceWallPlacer reads the start distance through getCorruptionStartBlocks.
 */
package xyz.minevo.worldcorruption.world;

import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3233;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public final class ChunkCorruptor {
    /**
     * Distance in blocks from the origin to the chunk centre up to which the factor is 0.
     */
    private static final double CORRUPTION_START = 1000.0;
    /**
     * Distance at which the factor reaches 1. The ramp between the two constants is 19000 blocks
     * long.
     */
    private static final double CORRUPTION_MAX = 20000.0;

    /**
     * Returns 1000, which IceWallPlacer uses to put its wall at the radius where corruption
     * begins.
     */
    public static int getCorruptionStartBlocks() {
        return (int) CORRUPTION_START;
    }

    /**
     * Replacement pool for flipped blocks in scrambleWithinChunk: twelve default states, one
     * picked by an index from method_43048(size) for each flip.
     */
    private static final List<class_2680> CORRUPTION_BLOCKS = List.of(
        class_2246.field_10340.method_9564(),
        class_2246.field_28888.method_9564(),
        class_2246.field_10255.method_9564(),
        class_2246.field_10566.method_9564(),
        class_2246.field_10445.method_9564(),
        class_2246.field_9987.method_9564(),
        class_2246.field_10515.method_9564(),
        class_2246.field_10033.method_9564(),
        class_2246.field_10540.method_9564(),
        class_2246.field_10416.method_9564(),
        class_2246.field_9989.method_9564(),
        class_2246.field_10124.method_9564()
    );

    private ChunkCorruptor() {
    }

    /**
     * Measures from the origin to the chunk centre (chunk coordinate times 16 plus 8) and maps
     * that distance linearly between the two constants. Example: chunk (100, 0) has its centre at
     * x 1608, giving (1608 - 1000) / 19000 ≈ 0.032. Chunk (62, 0) sits at exactly 1000 and returns
     * 0.
     */
    public static double getCorruptionFactor(int chunkX, int chunkZ) {
        double blockX = chunkX * 16.0 + 8.0;
        double blockZ = chunkZ * 16.0 + 8.0;
        double dist = Math.sqrt(blockX * blockX + blockZ * blockZ);

        // Every chunk centred inside the start radius gets exactly 0, which both corruptChunk
        // methods treat as a signal to leave the chunk alone.
        if (dist <= CORRUPTION_START) {
            return 0.0;
        }

        // The ratio exceeds 1 past 20000 blocks, so it is passed to method_15350 with the bounds
        // 0.0 and 1.0.
        return class_3532.method_15350((dist - CORRUPTION_START) / (CORRUPTION_MAX - CORRUPTION_START), 0.0, 1.0);
    }

    // Slows down the most chaotic band (mid-high distances) while keeping
    // the uncorrupted band at the start and the fully warped region at the end.
    public static double getEffectiveStrength(double factor) {
        // Inputs at or beyond 0 and 1 return the bound directly and skip the dip. Between them the
        // result is the factor times a multiplier of 0.4 plus 0.6 times (1 minus a Gaussian
        // centred at 0.5 with spread 0.25). Worked values: 0.5 gives 0.5 × 0.4 = 0.2. 0.25 gives
        // dip ≈ 0.607, multiplier ≈ 0.636, result ≈ 0.159. 0.9 gives dip ≈ 0.278, multiplier ≈
        // 0.833, result ≈ 0.75.
        if (factor <= 0.0) return 0.0;
        if (factor >= 1.0) return 1.0;

        // Cluster the central band a bit slower using a Gaussian dip in effectiveness.
        double mid = 0.5;
        double spread = 0.25;
        double dip = Math.exp(-((factor - mid) * (factor - mid)) / (2.0 * spread * spread)); // 0..1 near mid
        // Near either end of the range the dip approaches exp(-2) ≈ 0.135, which gives a
        // multiplier of about 0.92.
        double toneDown = 0.4 + 0.6 * (1.0 - dip); // 0.4x at mid to ~1.0x at edges
        return factor * toneDown;
    }

    /**
     * Corrupts a chunk without access to its neighbours. It does nothing at factor 0; otherwise it
     * runs an in-chunk scramble followed by the post-processing passes, both driven by the same
     * seed.
     */
    public static void corruptChunk(class_2791 chunk) {
        class_1923 pos = chunk.method_12004();
        double factor = getCorruptionFactor(pos.field_9181, pos.field_9180);
        if (factor <= 0.0) return;

        // The seed depends only on the two chunk coordinates passed to method_8331.
        long seed = class_1923.method_8331(pos.field_9181, pos.field_9180);
        // The post passes run on the already scrambled blocks, so swapping these two calls changes
        // the output.
        scrambleWithinChunk(chunk, factor, seed);
        postProcessChunk(chunk, factor, seed);
    }

    /**
     * Region-aware variant. When the rng value is below copyChance, it tries up to eight random
     * chunk positions within 4 chunks on each axis and copies the first one the region returns as
     * non-null. It then optionally re-scrambles lightly and post-processes. Otherwise, or when
     * every attempt misses, it behaves like the single-argument overload.
     */
    public static void corruptChunk(class_3233 region, class_2791 chunk) {
        class_1923 pos = chunk.method_12004();
        double factor = getCorruptionFactor(pos.field_9181, pos.field_9180);
        if (factor <= 0.0) return;

        long seed = class_1923.method_8331(pos.field_9181, pos.field_9180);
        // Rises from just above 0.15 near the start radius to 0.95 at full corruption. At factor
        // 0.5 it is 0.55.
        double copyChance = 0.15 + 0.8 * factor;
        // XOR with a fixed constant separates this stream from the per-block streams that
        // scrambleWithinChunk derives from the plain seed.
        class_5819 rng = class_5819.method_43049(seed ^ 0xCAFEBABEL);

        // Higher factors favor pulling contents from neighbors before scrambling.
        if (rng.method_43058() < copyChance) {
            int radius = 4; // chunks
            int attempts = 8;
            for (int i = 0; i < attempts; i++) {
                // Offsets are drawn independently per axis with method_39332(-4, 4). An attempt
                // that lands on the chunk itself is skipped but still counts toward the eight.
                int srcChunkX = pos.field_9181 + rng.method_39332(-radius, radius);
                int srcChunkZ = pos.field_9180 + rng.method_39332(-radius, radius);
                if (srcChunkX == pos.field_9181 && srcChunkZ == pos.field_9180) continue;

                // When the region returns null for a position, the loop moves on to the next
                // offset.
                class_2791 src = region.method_8392(srcChunkX, srcChunkZ);
                if (src != null) {
                    copyChunkContents(src, chunk, seed);
                    // Above factor 0.12 the copied blocks get a weaker shuffle at 35% of the
                    // factor with a separate seed. At factor 0.5 that is a scramble at 0.175.
                    if (factor > 0.12) { // a little shuffle even after copying
                        scrambleWithinChunk(chunk, factor * 0.35, seed ^ 0x0BADC0DEL);
                    }
                    postProcessChunk(chunk, factor, seed);
                    // Returning here keeps the fallback below from scrambling and post-processing
                    // the chunk a second time.
                    return;
                }
            }
        }

        // Fallback to pure in-chunk scrambling if no neighbor was available/selected.
        scrambleWithinChunk(chunk, factor, seed);
        // Reached when the copy roll fails or all eight attempts produce no usable chunk.
        postProcessChunk(chunk, factor, seed);
    }

    /**
     * Fills each cell of the chunk from a random offset inside the chunk and sometimes swaps the
     * result for a CORRUPTION_BLOCKS entry. All reads come from a snapshot taken before any write,
     * so a block moved into one cell is never moved again in the same call.
     */
    private static void scrambleWithinChunk(class_2791 chunk, double factor, long seed) {
        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        // Height is inclusive: a column from -64 to 319 gives 384.
        int height = maxY - minY + 1;
        if (height <= 0) return;

        // Indexed [x][y - minY][z], so the snapshot covers the whole column even when the minimum
        // Y is negative.
        class_2680[][][] original = new class_2680[16][height][16];
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = minY; y <= maxY; y++) {
                    class_2338 p = new class_2338(x, y, z);
                    original[x][y - minY][z] = chunk.method_8320(p);
                }
            }
        }

        // Strength heavily biased toward higher distances, with a middle damp so it doesn't ramp too fast.
        double strength = getEffectiveStrength(factor);
        // Cubing pushes the middle band down hard. Factor 0.5 gives strength 0.2, cubed 0.008,
        // while factor 0.9 gives about 0.75, cubed about 0.42.
        strength = strength * strength * strength;
        double maxHorizontalOffset = 8.0 + 24.0 * strength; // up to ~32 blocks
        int maxVerticalOffset = (int) (32.0 + 96.0 * strength); // up to ~128 blocks

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = minY; y <= maxY; y++) {
                    int localY = y - minY;
                    // A fresh rng is built from a hash of the seed and the cell coordinates, so
                    // each cell's choices do not depend on the order of the loops.
                    long hash = seed ^ (x * 341873128712L) ^ (z * 132897987541L) ^ (y * 42595009L);
                    class_5819 rng = class_5819.method_43049(hash);

                    // Strength multiplies the maximum offsets a second time here. Factor 0.5:
                    // 8.192 × 0.008 and 32 × 0.008 both round to 0, so only flips happen. Factor
                    // 0.9: hRange 8 and vRange 30. Factor 1: hRange 32 and vRange 128.
                    int hRange = (int) Math.round(maxHorizontalOffset * strength);
                    int vRange = (int) Math.round(maxVerticalOffset * strength);
                    // Subtracting the range centres the drawn value around 0. A range of 0 skips
                    // the draw and keeps the offset at 0.
                    int srcXOff = hRange <= 0 ? 0 : rng.method_43048(hRange * 2 + 1) - hRange;
                    int srcZOff = hRange <= 0 ? 0 : rng.method_43048(hRange * 2 + 1) - hRange;
                    int srcYOff = vRange <= 0 ? 0 : rng.method_43048(vRange * 2 + 1) - vRange;

                    // Horizontal sources wrap with floorMod: 19 reads column 3 and -2 reads column
                    // 14. This keeps them inside the chunk even when hRange exceeds 16.
                    int srcX = Math.floorMod(x + srcXOff, 16);
                    int srcZ = Math.floorMod(z + srcZOff, 16);
                    // Vertical sources are not wrapped; they go through method_15340 with the
                    // bounds 0 and height - 1.
                    int srcYIndex = class_3532.method_15340(localY + srcYOff, 0, height - 1);

                    class_2680 from = original[srcX][srcYIndex][srcZ];

                    // The flip chance follows the raw factor cubed, not strength: 0.02 near the
                    // start, 0.0675 at 0.5 and 0.40 at 1.
                    double flipChance = 0.02 + 0.38 * Math.pow(factor, 3.0);
                    // States for which method_26215 is true are never flipped, and the extra rng
                    // draw happens only for the other states.
                    if (!from.method_26215() && rng.method_43058() < flipChance) {
                        from = CORRUPTION_BLOCKS.get(rng.method_43048(CORRUPTION_BLOCKS.size()));
                    }

                    class_2338 dstPos = new class_2338(x, y, z);
                    chunk.method_66480(dstPos, from);
                }
            }
        }
    }

    /**
     * Overwrites dst with src column by column, aligned from each chunk's own minimum Y, for the
     * smaller of the two heights. Cells of dst above that height keep their old states. A single
     * shift per axis, drawn with method_39332(-4, 4), applies to the whole chunk.
     */
    private static void copyChunkContents(class_2791 src, class_2791 dst, long seed) {
        int srcMinY = src.method_31607();
        int srcMaxY = src.method_31600();
        int dstMinY = dst.method_31607();
        int dstMaxY = dst.method_31600();

        int srcHeight = srcMaxY - srcMinY + 1;
        int dstHeight = dstMaxY - dstMinY + 1;
        int copyHeight = Math.min(srcHeight, dstHeight);
        if (copyHeight <= 0) return;

        // A different XOR constant from the copy roll in corruptChunk gives the shift its own
        // stream.
        class_5819 rng = class_5819.method_43049(seed ^ 0x1234ABCDL);
        int xOffset = rng.method_39332(-4, 4);
        int zOffset = rng.method_39332(-4, 4);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The shifted index is passed to method_15340 with the bounds 0 and 15 before any
                // read.
                int sx = class_3532.method_15340(x + xOffset, 0, 15);
                int sz = class_3532.method_15340(z + zOffset, 0, 15);
                // i counts up from each chunk's own minimum, so src minY + i lands at dst minY + i
                // even when the two minimums differ.
                for (int i = 0; i < copyHeight; i++) {
                    int sy = srcMinY + i;
                    int dy = dstMinY + i;
                    class_2338 srcPos = new class_2338(sx, sy, sz);
                    class_2338 dstPos = new class_2338(x, dy, z);
                    dst.method_66480(dstPos, src.method_8320(srcPos));
                }
            }
        }
    }

    /**
     * Each of the five passes gets its own seed, made by XOR-ing the chunk seed with a different
     * constant, so no two passes share a random stream. The 0.05 floor corresponds to a chunk
     * centre 1000 + 0.05 × 19000 = 1950 blocks out.
     */
    private static void postProcessChunk(class_2791 chunk, double factor, long seed) {
        if (factor <= 0.0) return;

        // Only apply these deeper mutations in the farther bands.
        if (factor < 0.05) return;

        // Later passes see blocks moved by earlier ones. For example, drainOceans only reaches
        // field_10382 states that bubbleWaterColumnsUp left at or below sea level.
        remapOreHeights(chunk, factor, seed ^ 0x0F0F0F0FL);
        scrambleTreeBlocks(chunk, factor, seed ^ 0x00FF00FFL);
        bubbleWaterColumnsUp(chunk, factor, seed ^ 0xFF0000FFL);
        raiseStructuresIntoSky(chunk, factor, seed ^ 0xF0F0F0F0L);
        drainOceans(chunk, factor, seed ^ 0xABCDEF12L);
    }

    /**
     * For each chosen column, finds the highest block of the field_10442/field_29029 group and of
     * the field_10418/field_29219 group. It may then trade the first with the cell at
     * surfaceTarget near the top and the second with the cell at deepTarget near the bottom.
     */
    private static void remapOreHeights(class_2791 chunk, double factor, long seed) {
        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        double strength = getEffectiveStrength(factor);
        class_5819 rng = class_5819.method_43049(seed);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The column chance uses the damped strength: about 0.25 just past the start
                // radius and 0.36 at factor 0.5, where strength is 0.2.
                if (rng.method_43058() > 0.25 + 0.55 * strength) continue; // applies less often when closer to safe zone

                // Integer.MIN_VALUE marks "not found". The scan overwrites on each match, so the
                // highest match in the column wins.
                int diamondY = Integer.MIN_VALUE;
                int coalY = Integer.MIN_VALUE;
                // Targets are maxY - 5 minus a draw from method_39332(0, 15) and minY + 5 plus a
                // draw from method_39332(0, 20), each passed to method_15340 with the column
                // bounds. Their states are captured during the same upward scan.
                int surfaceTarget = class_3532.method_15340(maxY - 5 - rng.method_39332(0, 15), minY, maxY);
                int deepTarget = class_3532.method_15340(minY + 5 + rng.method_39332(0, 20), minY, maxY);
                class_2680 diamondState = null;
                class_2680 coalState = null;
                class_2680 surfaceBlock = null;
                class_2680 deepBlock = null;

                for (int y = minY; y <= maxY; y++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = chunk.method_8320(pos);
                    if (state.method_27852(class_2246.field_10442) || state.method_27852(class_2246.field_29029)) {
                        diamondY = y;
                        diamondState = state;
                    } else if (state.method_27852(class_2246.field_10418) || state.method_27852(class_2246.field_29219)) {
                        coalY = y;
                        coalState = state;
                    }

                    if (y == surfaceTarget) surfaceBlock = state;
                    if (y == deepTarget) deepBlock = state;
                }

                // A swap needs a found block, a roll under 0.40 + 0.50 × strength, a target state
                // that is not method_26215 and has method_26214(null, null) of at least 0, and a
                // target row different from the block's own. Because of the && order, the roll is
                // drawn only when a block was found, so the column's contents change the later
                // draws.
                if (diamondY != Integer.MIN_VALUE && diamondState != null
                    && rng.method_43058() < 0.40 + 0.50 * strength
                    && surfaceBlock != null && !surfaceBlock.method_26215() && surfaceBlock.method_26214(null, null) >= 0.0F
                    && diamondY != surfaceTarget) {
                    // Both writes use states captured during the scan, so the two cells trade
                    // places.
                    chunk.method_66480(new class_2338(x, diamondY, z), surfaceBlock);
                    chunk.method_66480(new class_2338(x, surfaceTarget, z), diamondState);
                }

                if (coalY != Integer.MIN_VALUE && coalState != null
                    && rng.method_43058() < 0.40 + 0.50 * strength
                    && deepBlock != null && !deepBlock.method_26215() && deepBlock.method_26214(null, null) >= 0.0F
                    && coalY != deepTarget) {
                    chunk.method_66480(new class_2338(x, coalY, z), deepBlock);
                    chunk.method_66480(new class_2338(x, deepTarget, z), coalState);
                }
            }
        }
    }

    /**
     * In each chosen column, replaces every field_15475-tagged state with one drawn from the
     * column's field_15503-tagged states, and the reverse.
     */
    private static void scrambleTreeBlocks(class_2791 chunk, double factor, long seed) {
        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        class_5819 rng = class_5819.method_43049(seed);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Uses the raw factor: about 0.2 near the start radius, 0.5 at factor 0.5 and 0.8
                // at factor 1.
                if (rng.method_43058() > 0.2 + 0.6 * factor) continue;

                // The arrays are sized to the full column height, so the counters cannot index
                // past the end even if every cell matches.
                class_2338[] logPositions = new class_2338[maxY - minY + 1];
                class_2338[] leafPositions = new class_2338[maxY - minY + 1];
                class_2680[] logStates = new class_2680[maxY - minY + 1];
                class_2680[] leafStates = new class_2680[maxY - minY + 1];
                int logCount = 0;
                int leafCount = 0;

                for (int y = minY; y <= maxY; y++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = chunk.method_8320(pos);
                    if (state.method_26164(class_3481.field_15475)) {
                        logPositions[logCount] = pos;
                        logStates[logCount] = state;
                        logCount++;
                    } else if (state.method_26164(class_3481.field_15503)) {
                        leafPositions[leafCount] = pos;
                        leafStates[leafCount] = state;
                        leafCount++;
                    }
                }

                // Both lists must be non-empty, because each replacement draws an index bounded by
                // the other list's count.
                if (logCount == 0 || leafCount == 0) continue;

                // Replacements come from the captured state arrays, so the states written here do
                // not feed into the second loop.
                for (int i = 0; i < logCount; i++) {
                    class_2680 replacement = leafStates[rng.method_43048(leafCount)];
                    chunk.method_66480(logPositions[i], replacement);
                }
                for (int i = 0; i < leafCount; i++) {
                    class_2680 replacement = logStates[rng.method_43048(logCount)];
                    chunk.method_66480(leafPositions[i], replacement);
                }
            }
        }
    }

    /**
     * In chosen columns, lifts field_10382 states into the cell above whenever that cell is
     * method_26215, leaving a field_10124 state behind.
     */
    private static void bubbleWaterColumnsUp(class_2791 chunk, double factor, long seed) {
        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        class_5819 rng = class_5819.method_43049(seed);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                if (rng.method_43058() > 0.15 + 0.65 * factor) continue;

                // Factor 0.5 gives 2 passes, 0.99 gives 3 and 1.0 gives 4.
                int passes = 1 + (int) (3 * factor);
                for (int p = 0; p < passes; p++) {
                    // Because the scan runs upward, a moved block is visited again at its new
                    // height in the same pass. One pass therefore carries the top block of a run
                    // up through all the empty cells above it, while a block directly under
                    // another waits for a later pass. The bottom row is never moved, and the top
                    // row can be filled but is never a source.
                    for (int y = minY + 1; y < maxY; y++) {
                        class_2338 pos = new class_2338(x, y, z);
                        class_2680 state = chunk.method_8320(pos);
                        if (!state.method_27852(class_2246.field_10382)) continue;

                        class_2338 above = pos.method_10084();
                        class_2680 aboveState = chunk.method_8320(above);
                        if (aboveState.method_26215()) {
                            chunk.method_66480(above, state);
                            chunk.method_66480(pos, class_2246.field_10124.method_9564());
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces field_10382 states at or below sea level with field_10124 in chosen columns, only
     * at factor 0.4 or more, which means a chunk centre 8600 or more blocks out.
     */
    private static void drainOceans(class_2791 chunk, double factor, long seed) {
        if (factor < 0.4) return; // only drain farther out

        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        // Sea level is 63, lowered to maxY for chunks whose top is below that.
        int seaLevel = Math.min(63, maxY);

        class_5819 rng = class_5819.method_43049(seed);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The column chance is 0.58 at factor 0.4 and reaches 1.0 at factor 1.
                if (rng.method_43058() > 0.3 + 0.7 * factor) continue;

                for (int y = minY; y <= seaLevel; y++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = chunk.method_8320(pos);
                    if (!state.method_27852(class_2246.field_10382)) continue;

                    // The top two water layers are only drained at near-maximum corruption.
                    if (y < seaLevel - 1 || factor >= 0.9) {
                        chunk.method_66480(pos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    /**
     * In chosen columns, moves isStructureBlock states up by a per-column lift and leaves
     * field_10124 behind. A block moves only when its destination is not method_26215 and is not a
     * field_9987 block; otherwise it stays.
     */
    private static void raiseStructuresIntoSky(class_2791 chunk, double factor, long seed) {
        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        class_5819 rng = class_5819.method_43049(seed);

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // The chance uses the squared factor: 0.2 at factor 0.5 and 0.5 at factor 1.
                if (rng.method_43058() > 0.1 + 0.4 * factor * factor) continue;

                // The lift is 12 plus a draw from method_39332(0, (int) (32 × factor + 8)). The
                // upper argument is 24 at factor 0.5 and 40 at factor 1.
                int lift = 12 + rng.method_39332(0, (int) (32.0 * factor + 8.0));
                // Columns too short for the lift are skipped entirely.
                if (lift <= 0 || minY + lift > maxY) continue;

                // Because the scan runs downward, a block moved up lands in a row already scanned,
                // so each block moves at most once.
                for (int y = maxY; y >= minY; y--) {
                    class_2338 fromPos = new class_2338(x, y, z);
                    class_2680 state = chunk.method_8320(fromPos);
                    if (!isStructureBlock(state)) continue;

                    int targetY = y + lift;
                    // Blocks whose target row would pass maxY stay where they are.
                    if (targetY > maxY) continue;

                    class_2338 toPos = new class_2338(x, targetY, z);
                    class_2680 destState = chunk.method_8320(toPos);
                    if (!destState.method_26215() && destState.method_26204() != class_2246.field_9987) {
                        chunk.method_66480(fromPos, class_2246.field_10124.method_9564());
                        chunk.method_66480(toPos, state);
                    }
                }
            }
        }
    }

    /**
     * True for any state that is not method_26215 and carries at least one of the seven tags.
     */
    private static boolean isStructureBlock(class_2680 state) {
        if (state.method_26215()) return false;
        return state.method_26164(class_3481.field_15475)
            || state.method_26164(class_3481.field_15471)
            || state.method_26164(class_3481.field_17619)
            || state.method_26164(class_3481.field_15494)
            || state.method_26164(class_3481.field_15491)
            || state.method_26164(class_3481.field_15502)
            || state.method_26164(class_3481.field_25147);
    }
}
