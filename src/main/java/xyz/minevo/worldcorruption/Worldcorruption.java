package xyz.minevo.worldcorruption;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.minevo.worldcorruption.registry.ModEntities;
import xyz.minevo.worldcorruption.world.MobSpawns;
import xyz.minevo.worldcorruption.world.TornadoSpiralSpawner;

public class Worldcorruption implements ModInitializer {
	public static final String MOD_ID = "worldcorruption";

	// Logger for our mod
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("This is hello from world gen!");

		// Register custom entities
		ModEntities.register();
		// Entity types are registered before spawns are added. The tick hook below fires once per
		// server world, at the end of each of that world's ticks.
		MobSpawns.addSpawns();
		// Let the tornado spawner run at the end of every world tick
		ServerTickEvents.END_WORLD_TICK.register(world -> TornadoSpiralSpawner.tick(world));
	}
}
