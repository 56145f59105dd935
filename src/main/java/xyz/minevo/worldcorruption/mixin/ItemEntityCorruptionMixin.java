package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityCorruptionMixin {

    /**
     * Chaotic item behavior far from the world origin, run at the end of each item entity tick.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void worldcorruption$corruptItemTick(CallbackInfo ci) {
        class_1542 self = (class_1542) (Object) this;
        class_1937 world = self.method_37908();
        if (world.method_8608()) return; // server-only

        class_2338 pos = self.method_24515();
        // Distance-only gating: start at a fixed distance and ramp to full strength at END.
        double centerX = pos.method_10263() + 0.5;
        double centerZ = pos.method_10260() + 0.5;
        // Horizontal distance from the origin, measured from the block centre; Y is ignored.
        double distBlocks = Math.sqrt(centerX * centerX + centerZ * centerZ);

        final double START = 10_000.0; // item chaos begins at 10,000 blocks
        final double END = 300_000.0; // full strength

        if (distBlocks <= START) return;

        // For example, 155,000 blocks gives t = 145,000 / 290,000 = 0.5 and strength 0.25. Beyond
        // 300,000 blocks t stays at 1.
        double t = class_3532.method_15350((distBlocks - START) / (END - START), 0.0, 1.0);
        double strength = t * t; // quadratic scale 0..1
        if (strength <= 0.0) return;

        class_5819 rng = world.method_8409();

        // Chance to nudge velocity (higher further out)
        if (rng.method_43058() < 0.04 * strength) {
            // At full strength each horizontal axis moves by at most 0.05, and the vertical push
            // ranges from -0.01 to 0.04.
            double vx = (rng.method_43058() - 0.5) * 0.10 * strength;
            double vy = (rng.method_43058() - 0.2) * 0.05 * strength; // slight upward bias
            double vz = (rng.method_43058() - 0.5) * 0.10 * strength;
            self.method_5762(vx, vy, vz);
        }

        // Occasional random relocation (teleport slightly)
        if (rng.method_43058() < 0.01 * strength) {
            // At full strength the item shifts up to one block each way horizontally; its height
            // is kept.
            double nx = self.method_23317() + (rng.method_43058() - 0.5) * 2.0 * strength;
            double nz = self.method_23321() + (rng.method_43058() - 0.5) * 2.0 * strength;
            self.method_5814(nx, self.method_23318(), nz);
        }

        // Mutate the item stack occasionally (change count or replace with odd item)
        class_1799 stack = self.method_6983();
        // An empty stack has nothing to mutate, so the count and swap steps are skipped.
        if (stack.method_7960()) return;

        if (rng.method_43058() < 0.02 * strength) {
            int count = stack.method_7947();
            int delta = rng.method_39332(-2, 2);
            // The count is clamped to 1..max stack size. A count of 1 with a delta of -2 stays at
            // 1, so the stack never empties here.
            int newCount = class_3532.method_15340(count + delta, 1, stack.method_7914());
            stack.method_7939(newCount);
            // The stack is changed in place and then set back on the entity.
            self.method_6979(stack);
        }

        // Strength above 0.3 needs t above about 0.548, which is roughly 168,800 blocks out.
        if (strength > 0.3 && rng.method_43058() < 0.01 * strength) {
            // Occasionally replace the stack with one of a few fixed items
            class_1799 swap;
            // Four of the choices keep the current count, possibly just changed above. The last
            // choice always holds a single item.
            switch (rng.method_43048(5)) {
                case 0 -> swap = new class_1799(class_1802.field_8511, stack.method_7947());
                case 1 -> swap = new class_1799(class_1802.field_8328, stack.method_7947());
                case 2 -> swap = new class_1799(class_1802.field_8831, stack.method_7947());
                case 3 -> swap = new class_1799(class_1802.field_8280, stack.method_7947());
                default -> swap = new class_1799(class_1802.field_8542, 1);
            }
            self.method_6979(swap);
        }
    }
}
