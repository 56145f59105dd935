/*
 * Changes water behaviour in chunks where ChunkCorruptor reports a positive corruption factor. It
 * does this by rewriting the return values of two class_3609 methods after they return. Both hooks
 * find the factor from chunk coordinates, act only on water, and keep the vanilla result when the
 * factor is zero or less.
 */
package xyz.minevo.worldcorruption.mixin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3609;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@Mixin(class_3609.class)
public abstract class FlowableFluidMixin {

    /**
     * In corrupted chunks, water's spread map has its UP and DOWN entries swapped,
     * a vertical reflection of how the fluid spreads.
     */
    @Inject(method = "method_15726", at = @At("RETURN"), cancellable = true)
    private void worldcorruption$swapVerticalSpread(class_3218 world, class_2338 pos, class_2680 state,
                                      CallbackInfoReturnable<Map<class_2350, class_3610>> cir) {
        class_3610 fluidState = state.method_26227();
        // Only affect water
        if (fluidState.method_15769() || !fluidState.method_15767(class_3486.field_15517))
            return;

        // Shifting right by 4 floors block coordinates to chunk coordinates, negatives included: x
        // = 17 gives chunk 1, and x = -1 gives chunk -1.
        int chunkX = pos.method_10263() >> 4;
        int chunkZ = pos.method_10260() >> 4;
        double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
        if (factor <= 0.0) return;

        // A null or empty result is left as it is, so nothing is replaced when there is nowhere to
        // spread.
        Map<class_2350, class_3610> original = cir.getReturnValue();
        if (original == null || original.isEmpty()) return;

        // Swap UP and DOWN entries (vertical reflection)
        Map<class_2350, class_3610> swapped = new HashMap<>();
        // A new map is filled instead of editing the returned one. If only DOWN is present, the
        // result holds that same fluid state under UP. Other directions carry over unchanged.
        for (Map.Entry<class_2350, class_3610> e : original.entrySet()) {
            class_2350 d = e.getKey();
            class_3610 fs = e.getValue();
            if (d == class_2350.field_11033) swapped.put(class_2350.field_11036, fs);
            else if (d == class_2350.field_11036) swapped.put(class_2350.field_11033, fs);
            else swapped.put(d, fs);
        }
        cir.setReturnValue(swapped);
    }

    /**
     * Makes the vertical component of water's flow velocity point upward in corrupted chunks,
     * growing proportionally to chunk corruption.
     */
    @Inject(method = "method_15782", at = @At("RETURN"), cancellable = true)
    private void worldcorruption$invertWaterVerticalVelocity(class_1922 world, class_2338 pos,
                                                            class_3610 state,
                                                            CallbackInfoReturnable<class_243> cir) {
        // Only water
        if (!state.method_15767(class_3486.field_15517)) return;

        int chunkX = pos.method_10263() >> 4;
        int chunkZ = pos.method_10260() >> 4;
        double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
        if (factor <= 0.0) return;

        // The injection runs at RETURN, so this is the vanilla velocity. Null is passed through
        // untouched.
        class_243 orig = cir.getReturnValue();
        if (orig == null) return;

        // Increase vertical magnitude proportional to corruption factor.
        double magnitude = Math.abs(orig.field_1351) + (0.1 * factor);

        // Fallback for a non-positive magnitude
        if (magnitude <= 0.0) {
            magnitude = 0.1 * factor;
        }
        // Horizontal parts are kept. Y becomes the absolute original plus 0.1 × factor, so it
        // points upward whenever the factor is positive. For example, y = -0.3 at factor 0.5
        // becomes 0.35.
        cir.setReturnValue(new class_243(orig.field_1352, magnitude, orig.field_1350));
    }
}
