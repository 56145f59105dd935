/*
 * Registers a client renderer for each of the two mod entity types. Each renderer is an anonymous
 * subclass of class_3886 whose method_4163 ignores the render state and always returns one fixed
 * texture under the mod's namespace.
 */
package xyz.minevo.worldcorruption.client;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10086;
import net.minecraft.class_2960;
import net.minecraft.class_3886;

import xyz.minevo.worldcorruption.Worldcorruption;
import xyz.minevo.worldcorruption.registry.ModEntities;

public final class ModEntityRenderers {
	/**
	 * Both identifiers are built once as static fields, so every renderer the factories create
	 * shares them.
	 */
	private static final class_2960 BEAVIS_TEXTURE = class_2960.method_60655(Worldcorruption.MOD_ID, "textures/entity/beavis.png");
	private static final class_2960 BUTTHEAD_TEXTURE = class_2960.method_60655(Worldcorruption.MOD_ID, "textures/entity/butthead.png");

	private ModEntityRenderers() {
	}

	public static void register() {
		// The registry keeps this lambda as a factory and builds the renderer from a context when
		// one is needed, not here.
		EntityRendererRegistry.register(ModEntities.BEAVIS, context -> new class_3886(context) {
			@Override
			public class_2960 method_4163(class_10086 state) {
				return BEAVIS_TEXTURE;
			}
		});

		EntityRendererRegistry.register(ModEntities.BUTTHEAD, context -> new class_3886(context) {
			@Override
			public class_2960 method_4163(class_10086 state) {
				return BUTTHEAD_TEXTURE;
			}
		});
	}
}
