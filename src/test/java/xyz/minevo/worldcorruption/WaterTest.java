/*
 * Places water blocks in a fresh class_3218 at x 100 and at x 5000, ticks once and compares how
 * the water spreads and how it moves items at the two places.
 */
package xyz.minevo.worldcorruption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.server.Main;

class WaterTest {
    private static final class_2680 WATER = class_2246.field_10382.method_9564();

    private final class_3218 world = new class_3218(Main.SEED);

    /**
     * Compares by identity with the default WATER state, so a water block in any other state reads
     * as false.
     */
    private boolean water(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)) == WATER;
    }

    @Test
    void waterSpreadsUpInsteadOfDownInCorruptedChunksAndSidewaysAsItWould() {
        // Each x gets a free water block at y 200, z 0 and one at z 10 resting on stone, so a
        // single tick shows both plain spreading and spreading with the block below taken.
        for (int x : new int[] {100, 5000}) {
            world.setBlockState(new class_2338(x, 200, 0), WATER);
            world.setBlockState(new class_2338(x, 199, 10), class_2246.field_10340.method_9564());
            world.setBlockState(new class_2338(x, 200, 10), WATER);
        }
        world.tick();
        assertTrue(water(100, 199, 0) && !water(100, 201, 0));
        assertTrue(water(5000, 201, 0) && !water(5000, 199, 0));
        // On stone at 5000 the water still reaches x 5001 and z 11 but not y 201, so sideways
        // spreading goes on as at x 100.
        assertTrue(water(5001, 200, 10) && water(5000, 200, 11) && !water(5000, 201, 10));
        class_2680 stone = class_2246.field_10340.method_9564();
        // method_15726, asked at 5000, 150 with stone, must give a map whose single key
        // field_11033 holds the fluid state of stone.
        assertEquals(Map.of(class_2350.field_11033, stone.method_26227()),
                class_3610.WATER.getFluid().method_15726(world, new class_2338(5000, 150, 0), stone));
    }

    @Test
    void waterPushesEntitiesUpInCorruptedChunks() {
        class_1542[] items = new class_1542[2];
        int[] xs = {100, 5000};
        for (int i = 0; i < 2; i++) {
            world.setBlockState(new class_2338(xs[i], -10, 0), WATER);
            items[i] = class_1299.ITEM.create(world);
            items[i].method_5814(xs[i] + 0.5, -10, 0.5);
            items[i].method_5875(true);
            world.spawnEntity(items[i]);
        }
        world.tick();
        // Both items get the same setup, so the difference in field_1351 after one tick comes only
        // from their x: exactly 0.0 at 100 and above zero at 5000.
        assertEquals(0.0, items[0].method_18798().field_1351);
        assertTrue(items[1].method_18798().field_1351 > 0.0);
    }
}
