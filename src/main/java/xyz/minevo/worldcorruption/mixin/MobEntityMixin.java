package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin {
    /**
     * Flip mobs outside the starter area.
     * Server-side tick: if the mob is at least 2000 blocks from 0,0, give it
     * the hidden Dinnerbone name. If the name is already Dinnerbone/Grumm it's left as-is.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void worldcorruption$flipFarMobs(CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        // Server-side only
        if (self.method_37908().field_9236) return;

        // Distance-based: mobs outside 2000 blocks of world origin become Dinnerbone.
        double dx = self.method_23317();
        double dz = self.method_23321();
        // Comparing squared distances avoids a square root: 2,000 squared is 4,000,000. This uses
        // the exact position, not the block centre.
        double distSq = dx * dx + dz * dz;
        if (distSq < 2_000.0 * 2_000.0) return;

        // If already named Grumm/Dinnerbone, skip.
        if (self.method_16914()) {
            // A custom-name flag that comes with a null name falls through to renaming.
            class_2561 custom = self.method_5797();
            if (custom != null) {
                String s = custom.getString();
                if ("Dinnerbone".equals(s) || "Grumm".equals(s)) return;
            }
        }

        // Any other custom name is overwritten. The check above stops the same name from being set
        // again every tick.
        self.method_5665(class_2561.method_43470("Dinnerbone"));
        self.method_5880(false);
    }
}
