/*
 * Injects into class_3754, named by string target. Its one hook passes the region and chunk from
 * method_12110 on to the mod's corruption and ice wall code. The hook runs at TAIL, so it fires
 * only when that method reaches its end.
 */
package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_2791;
import net.minecraft.class_3233;
import net.minecraft.class_5138;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;
import xyz.minevo.worldcorruption.world.IceWallPlacer;

/**
  * Runs chunk corruption and ice wall placement after the surface of each chunk is built.
  */

@Mixin(targets = "net/minecraft/class_3754")
public class NoiseChunkGeneratorMixin {

    /**
     * The region, structures and noise config arrive as method_12110's own parameters. Only the
     * region and the chunk are used.
     */
    @Inject(method = "method_12110", at = @At("TAIL"))
    private void worldcorruption$afterBuildSurface(class_3233 region,
                                                   class_5138 structures,
                                                   class_7138 noiseConfig,
                                                   class_2791 chunk,
                                                   CallbackInfo ci) {
        ChunkCorruptor.corruptChunk(region, chunk);
        // This call receives only the chunk, not the region. It runs after corruptChunk has
        // finished with the same chunk.
        IceWallPlacer.placeIceWallBorder(chunk);
    }
}
