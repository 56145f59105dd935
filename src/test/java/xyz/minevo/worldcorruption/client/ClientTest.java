/*
 * Checks the client side of the mod. join points class_310's world and player at a fresh
 * class_3218 with a player at the given x. named spawns a BEAVIS with a custom name. labels and
 * screen read back the text lines that rendering recorded. The client Main.initMods runs once
 * before all tests.
 */
package xyz.minevo.worldcorruption.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.client.main.Main;

import xyz.minevo.worldcorruption.registry.ModEntities;

class ClientTest {
    private final class_3218 world = new class_3218(net.minecraft.server.Main.SEED);
    private final class_310 client = class_310.method_1551();

    @BeforeAll
    static void init() {
        Main.initMods();
    }

    private void join(double x) {
        client.field_1687 = world;
        client.field_1724 = world.spawnOnTop(new class_3222(world), x, 0.5);
    }

    private void named(String name, double x, double z) {
        world.spawnOnTop(ModEntities.BEAVIS.create(world), x, z).method_5665(class_2561.method_43470(name));
    }

    /**
     * Keeps only the rendered lines containing " label ", such as "worldcorruption:beavis label
     * Bob".
     */
    private List<String> labels() {
        return client.render().lines.stream().filter(line -> line.contains(" label ")).toList();
    }

    @Test
    void clientStartLeavesBothRenderersRegistered() {
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.BEAVIS));
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(ModEntities.BUTTHEAD));
    }

    @Test
    void dinnerboneGrummAndCorruptedChunksHideLabels() {
        // With the player at 100.5, Bob at +3 on x is the only label shown. Grumm at -3 on x and
        // Dinnerbone at +3 on z are hidden by their names, and Far, 70 blocks off, shows nothing.
        join(100.5);
        named("Bob", 103.5, 0.5);
        named("Grumm", 97.5, 0.5);
        named("Dinnerbone", 100.5, 3.5);
        named("Far", 170.5, 0.5);
        assertEquals(List.of("worldcorruption:beavis label Bob"), labels());
        // Rejoining at 1990.5 leaves the earlier mobs in the world about 1890 blocks away, so the
        // empty result comes from Bob at 1993.5 getting no label there.
        join(1990.5);
        named("Bob", 1993.5, 0.5);
        assertEquals(List.of(), labels());
    }

    private List<String> screen() {
        class_332 context = new class_332();
        // Renders a class_465 titled Inventory, with the lines Diamond Sword and an empty one,
        // into a fresh class_332 and returns the recorded text, title first.
        new class_465(class_2561.method_43470("Inventory"), List.of("Diamond Sword", "")).method_25394(context, 0, 0, 0.0f);
        return context.lines;
    }

    @Test
    void screenTextsScrambleTheSameWayEveryFramePastFactorTenPercent() {
        // At 2800.5 the texts come out unchanged. At 20000.5 two separate renders must match each
        // other, so the scrambling repeats from frame to frame, and the empty line stays empty.
        join(2800.5);
        assertEquals(List.of("Inventory", "Diamond Sword", ""), screen());
        join(20000.5);
        List<String> scrambled = screen();
        assertEquals(scrambled, screen());
        assertNotEquals("Inventory", scrambled.get(0));
        assertNotEquals("Diamond Sword", scrambled.get(1));
        assertEquals("", scrambled.get(2));
    }

    @Test
    void dataGenerationMakesOnePack() {
        // The data generation entry must create exactly one pack.
        assertEquals(1, Main.runDataGeneration().packs.size());
    }
}
