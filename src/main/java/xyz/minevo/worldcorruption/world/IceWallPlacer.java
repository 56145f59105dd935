/*
 * Builds a square outline of field_10225 states around the origin, with sides on x = ±1000 and z =
 * ±1000, where corruption starts. For each chunk it first checks whether any of the four lines
 * crosses the chunk's block range. Then, for each column on the outline, it finds the highest
 * occupied cell and fills up to 80 cells upward from just above it, or from that cell itself when
 * its fluid has the class_3486.field_15517 tag. Only cells that are method_26215 or hold that
 * fluid are replaced.
 */
package xyz.minevo.worldcorruption.world;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3486;

public final class IceWallPlacer {
    private static final int WALL_HEIGHT = 80;

    private IceWallPlacer() {
    }

    public static void placeIceWallBorder(class_2791 chunk) {
        int radius = ChunkCorruptor.getCorruptionStartBlocks();
        class_1923 chunkPos = chunk.method_12004();

        // Block bounds of the chunk. Chunk 62 spans x 992 to 1007 and holds the line x = 1000 at
        // local x 8. Chunk -63 spans -1008 to -993 and holds x = -1000 at local x 8.
        int chunkMinX = chunkPos.field_9181 * 16;
        int chunkMinZ = chunkPos.field_9180 * 16;
        int chunkMaxX = chunkMinX + 15;
        int chunkMaxZ = chunkMinZ + 15;

        boolean intersectsXPos = radius >= chunkMinX && radius <= chunkMaxX;
        boolean intersectsXNeg = (-radius) >= chunkMinX && (-radius) <= chunkMaxX;
        boolean intersectsZPos = radius >= chunkMinZ && radius <= chunkMaxZ;
        boolean intersectsZNeg = (-radius) >= chunkMinZ && (-radius) <= chunkMaxZ;
        // A chunk crossed by none of the four lines returns before any block is read.
        if (!intersectsXPos && !intersectsXNeg && !intersectsZPos && !intersectsZNeg) {
            return;
        }

        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();
        if (maxY <= minY) return;

        class_2680 packedIce = class_2246.field_10225.method_9564();
        class_2338.class_2339 cursor = new class_2338.class_2339();

        for (int localX = 0; localX < 16; localX++) {
            int globalX = chunkMinX + localX;
            // Columns off the x lines are examined further only when the chunk holds a z line. The
            // per-column tests below then keep only points within the square's extent.
            boolean xOnBorder = globalX == radius || globalX == -radius;
            // Only columns on the square border around the origin get a wall.
            if (xOnBorder || intersectsZPos || intersectsZNeg) {
                for (int localZ = 0; localZ < 16; localZ++) {
                    int globalZ = chunkMinZ + localZ;
                    // The range checks stop each line at the corners, so each side is 2001 blocks
                    // long. A corner column such as (1000, 1000) passes both tests but is still
                    // filled only once.
                    boolean verticalColumn = (globalX == radius || globalX == -radius)
                        && globalZ >= -radius && globalZ <= radius;
                    boolean horizontalColumn = (globalZ == radius || globalZ == -radius)
                        && globalX >= -radius && globalX <= radius;
                    if (!verticalColumn && !horizontalColumn) {
                        continue;
                    }
                    int surfaceY = Integer.MIN_VALUE;
                    class_2680 surfaceState = class_2246.field_10124.method_9564();
                    // The downward scan stops at the first cell that is not method_26215. A column
                    // with no such cell falls back to minY with a field_10124 state.
                    for (int y = maxY; y >= minY; y--) {
                        cursor.method_10103(localX, y, localZ);
                        class_2680 state = chunk.method_8320(cursor);
                        if (!state.method_26215()) {
                            surfaceY = y;
                            surfaceState = state;
                            break;
                        }
                    }

                    if (surfaceY == Integer.MIN_VALUE) {
                        surfaceY = minY;
                    }
                    boolean surfaceIsWater = surfaceState.method_26227().method_15767(class_3486.field_15517);
                    // When the top cell holds that fluid, the wall starts in it and replaces the
                    // fluid surface itself; otherwise it starts one cell higher.
                    int startY = surfaceIsWater ? surfaceY : surfaceY + 1;
                    // endY is capped at maxY, so the wall is shorter near the top, and a startY
                    // above maxY skips the column.
                    int endY = Math.min(maxY, startY + WALL_HEIGHT - 1);
                    if (startY > endY) continue;

                    for (int y = startY; y <= endY; y++) {
                        cursor.method_10103(localX, y, localZ);
                        class_2680 current = chunk.method_8320(cursor);
                        if (current.method_26215() || current.method_26227().method_15767(class_3486.field_15517)) {
                            chunk.method_66480(cursor, packedIce);
                        }
                    }
                }
            }
        }
    }
}
