// Stand-in for the game's client start: runs the mods' main and client entry points, plays the
// server start's world as an integrated server and renders one frame. With -Dfabric-api.datagen it
// runs the data generation entry points instead and prints how many packs they made.
// Arguments: block x, block z, ticks (default 0 0 200).
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3218;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        initMods();
        if (System.getProperty("fabric-api.datagen") != null) {
            System.out.println("data generation made " + runDataGeneration().packs.size() + " pack(s)");
            return;
        }
        class_3218 world = net.minecraft.server.Main.play(args);
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = world.method_18456().get(0);
        client.render();
    }

    public static void initMods() {
        net.minecraft.server.Main.initMods();
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
    }

    public static FabricDataGenerator runDataGeneration() {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        return generator;
    }
}
