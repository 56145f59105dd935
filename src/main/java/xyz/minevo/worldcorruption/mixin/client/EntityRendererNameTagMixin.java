/*
 * Forces the label check method_3921 of class_897 to return false in two cases: for entities with
 * method_16914 set whose name string exactly matches one of two fixed names, and for any entity in
 * a chunk whose corruption factor is above 0.05. In every other case the original method decides.
 */
package xyz.minevo.worldcorruption.mixin.client;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@Mixin(class_897.class)
public class EntityRendererNameTagMixin {

    @Inject(method = "method_3921", at = @At("HEAD"), cancellable = true)
    private void worldcorruption$hideLabelInCorruptedRegions(class_1297 entity, double squaredDistance, CallbackInfoReturnable<Boolean> cir) {
        // The arithmetic shift by 4 rounds toward negative infinity, so block coordinate -17 maps
        // to chunk -2.
        int chunkX = entity.method_24515().method_10263() >> 4;
        int chunkZ = entity.method_24515().method_10260() >> 4;
        double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);

        if (entity.method_16914()) {
            class_2561 name = entity.method_5797();
            if (name != null && ("Dinnerbone".equals(name.getString()) || "Grumm".equals(name.getString()))) {
                cir.setReturnValue(false);
                return;
            }
        }

        // The comparison is strict: a factor of exactly 0.05 leaves the decision to the original
        // method.
        if (factor > 0.05) {
            cir.setReturnValue(false);
        }
    }
}
