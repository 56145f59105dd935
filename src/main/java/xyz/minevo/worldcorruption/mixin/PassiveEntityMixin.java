package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@Mixin(class_1308.class)
public class PassiveEntityMixin {
    /**
     * The mixin targets the shared parent class, so the instanceof check below limits it to
     * class_1296 instances.
     */
    @Inject(method = "method_5958", at = @At("TAIL"))
    private void worldcorruption$floatInCorruptedRegions(CallbackInfo ci) {
        // Only applies to passive entities
        if (!(((Object) this) instanceof class_1296)) return;
        class_1297 self = (class_1297) (Object) this;
        if (self.method_37908().field_9236) return; // runs on server

        class_2338 pos = self.method_24515();
        int chunkX = pos.method_10263() >> 4;
        int chunkZ = pos.method_10260() >> 4;
        double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
        // A factor of 0.15 or less does nothing. Above that, the effective strength drives the
        // renaming.
        if (factor <= 0.15) return; // only act in sufficiently corrupted chunks

        // Use effective strength to scale the flip chance
        double strength = ChunkCorruptor.getEffectiveStrength(factor);

        // Sometimes invert passive mobs (name tag)
        if (!self.method_16914() && strength > 0.08) {
            // For example, strength 0.5 gives 0.005 + 0.08 × 0.25 = 0.025 per call. From 0.55 on,
            // the rename always happens.
            double base = 0.005 + 0.08 * strength * strength; // base chance, grows with strength
            // Guarantee for very strong corruption
            if (strength >= 0.55 || self.method_59922().method_43058() < base) {
                self.method_5665(class_2561.method_43470("Dinnerbone"));
                self.method_5880(false);
            }
        }

        if (!self.method_5799()) {
            // Gravity is switched off whenever method_5799 is false, and this method never
            // restores it.
            self.method_5875(true); // disable gravity
            // every 6 ticks set an upward velocity based on the corruption factor
            if (self.field_6012 % 6 == 0) {
                class_243 v = self.method_18798();
                // More corrupted -> floaty upward drift
                double up = 0.015 + 0.06 * factor;
                // small horizontal jitter proportional to corruption
                double jitter = 0.02 * factor;
                double sx = (self.method_37908().method_8409().method_43058() - 0.5) * jitter;
                double sz = (self.method_37908().method_8409().method_43058() - 0.5) * jitter;
                // Vertical speed is replaced while horizontal jitter is added. For example, factor
                // 0.5 gives up = 0.045 and jitter within ±0.005.
                self.method_18800(v.field_1352 + sx, up, v.field_1350 + sz);
            }
        }
    }
}
