/*
 * Client entry point whose only work is registering the entity renderers.
 */
package xyz.minevo.worldcorruption.client;

import net.fabricmc.api.ClientModInitializer;

public class WorldcorruptionClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModEntityRenderers.register();
	}
}
