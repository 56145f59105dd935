/*
 * Lets a class_1480 creature drift upward when it is out of water in a corrupted chunk; the hook
 * runs at the end of method_5670 and returns early when the world's field_9236 is set. The
 * corruption factor for the creature's chunk comes from ChunkCorruptor. The floating flag is
 * shared between ticks: it records that this hook turned method_5875 on, so a later tick can turn
 * it off again.
 */
package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1480;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@SuppressWarnings("unused")
@Mixin(class_1480.class)
public abstract class WaterCreatureEntityMixin extends class_1314 {

    protected WaterCreatureEntityMixin(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private boolean worldcorruption$floating;

    @Inject(method = "method_5670", at = @At("TAIL"))
    private void worldcorruption$swimInAir(CallbackInfo ci) {
        class_1937 world = method_37908();
        if (world.field_9236) return;

        class_2338 pos = method_24515();
        // Shifting block coordinates right by 4 gives chunk coordinates and rounds toward negative
        // infinity, so x = 31 gives chunk 1 and x = -1 gives chunk -1.
        double factor = ChunkCorruptor.getCorruptionFactor(pos.method_10263() >> 4, pos.method_10260() >> 4);

        // Gravity switched off below comes back once the creature is in water or out of the
        // corrupted area.
        if (worldcorruption$floating && (factor <= 0.0 || method_5799())) {
            method_5875(false);
            worldcorruption$floating = false;
        }

        // The release check above has to run before this return, or a creature that left the
        // corrupted area would keep floating.
        if (factor <= 0.0) return;

        if (method_5799()) {
            return;
        }

        // Keep the air supply full so the creature does not suffocate out of water
        method_5855(method_5748());
        // The flag is set only here, next to method_5875(true), so the release branch undoes only
        // what this hook switched on.
        method_5875(true);
        worldcorruption$floating = true;

        int interval = 4;
        // The push happens only when field_6012 is a multiple of 4, so at most once every four
        // ticks.
        if (field_6012 % interval == 0) {
            class_243 vel = method_18798();

            // Lift rises linearly with the factor: 0.02 at 0, 0.06 at 0.5 and 0.10 at 1.0. It
            // replaces the current vertical velocity rather than adding to it.
            double up = 0.02 + 0.08 * factor;

            double horiz = 0.02 * factor;
            // Subtracting 0.5 centres the jitter on zero, so each axis shifts by at most half of
            // horiz either way, for example ±0.01 at factor 1.
            double jx = (field_5974.method_43058() - 0.5) * horiz;
            double jz = (field_5974.method_43058() - 0.5) * horiz;

            method_18800(vel.field_1352 + jx, up, vel.field_1350 + jz);
        }
    }
}
