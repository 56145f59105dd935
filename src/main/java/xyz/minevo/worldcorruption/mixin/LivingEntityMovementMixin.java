package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMovementMixin {

    /**
     * Hook into movement ticking to perform distance-based corruption effects (server-side).
     * These include small random movement/velocity nudges and status effects
     * (nausea/darkness) at higher corruption levels.
     * (With a name tag of Dinnerbone/Grumm, a mob will be upside-down!)
     */
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void worldcorruption$corruptMovement(CallbackInfo ci) {
        // This runs for every living entity, players included; the type checks below split the
        // effects.
        class_1309 self = (class_1309) (Object) this;
        class_1937 world = self.method_37908();
        if (world.method_8608()) return; // server-only

        // Distance-only gating: begin corruption at fixed radius, ramp strength by distance.
        class_2338 pos = self.method_24515();
        double centerX = pos.method_10263() + 0.5;
        double centerZ = pos.method_10260() + 0.5;
        // This uses the same ramp as items: 155,000 blocks from the origin gives a strength of
        // 0.25.
        double distBlocks = Math.sqrt(centerX * centerX + centerZ * centerZ);

        // Strength reaches its maximum at END.
        final double START = 10_000.0;
        final double END   = 300_000.0;

        if (distBlocks <= START) return;

        double t = class_3532.method_15350((distBlocks - START) / (END - START), 0.0, 1.0);

        // Quadratic scaling so it ramps slowly then quickly further out
        double strength = t * t;

        // Flip non-player entities upside-down when the local corruption is moderately strong.
        // Each one has a small random chance to be named "Dinnerbone", which renders it upside-down;
        // the name itself is kept hidden.
        if (self.method_5864() != class_1299.field_6097) {
            // Strength 0.15 is reached near 122,300 blocks out. An entity that already has a
            // custom name is never renamed here.
            if (strength > 0.15 && !self.method_16914()) {
                double flipChance = 0.01 * strength;
                if (self.method_59922().method_43058() < flipChance) {
                    self.method_5665(class_2561.method_43470("Dinnerbone"));
                    self.method_5880(false);
                }
            }

            // Occasionally twist the yaw of grounded entities
            if (strength > 0.10 && self.method_24828() && self.method_59922().method_43058() < 0.02 * strength) {
                float base = self.method_36454();
                float delta = (float) ((self.method_59922().method_43058() - 0.5) * 30.0 * strength); // up to +/-15°
                self.method_36456(base + delta);
            }

            // Weightless drift
            if (strength > 0.6) {
                // Rarely disable gravity at high strength
                if (!self.method_5740() && self.method_59922().method_43058() < 0.01 * (strength - 0.6)) {
                    // This method never turns gravity back on, so the entity keeps drifting even
                    // after it leaves the area.
                    self.method_5875(true); // disable gravity
                }
                if (self.method_5740()) {
                    // Strength 0.6 begins near 234,600 blocks out. Lift grows from 0.005 there to
                    // 0.019 at full strength.
                    double up = 0.005 + 0.035 * (strength - 0.6);
                    double sway = (self.method_59922().method_43058() - 0.5) * 0.03 * strength;
                    double sway2 = (self.method_59922().method_43058() - 0.5) * 0.03 * strength;
                    self.method_5762(sway, up, sway2);
                }
            }
        }

        // Cosmic slip on the ground
        if (strength > 0.2 && self.method_24828()) {
            // Players slip too. Only the horizontal velocity changes.
            double slipChance = 0.02 * strength;
            if (self.method_59922().method_43058() < slipChance) {
                // quick small sideways nudge
                double vx = (self.method_59922().method_43058() - 0.5) * 0.3 * strength;
                double vz = (self.method_59922().method_43058() - 0.5) * 0.3 * strength;
                self.method_5762(vx, 0.0, vz);
                self.field_6037 = true; // send it to the client, which moves its own player
            }
        }

        // Player-specific extra effects (fall slowing, nausea, darkness, ambient sounds)
        if (self.method_5864() == class_1299.field_6097) {
            // Slight upward nudge for airborne players
            // Only applies when the player is airborne and falling (y < 0)
            if (!self.method_24828() && strength > 0.4) {
                // The push applies only while falling, so rising or level players get none.
                if (self.method_18798().field_1351 < 0.0) {
                    double up = 0.02 * strength;
                    self.method_5762(0.0, up, 0.0);
                    self.field_6037 = true; // send it to the client, which moves its own player
                }
            }

            // Occasional nausea for players
            if (strength > 0.25 && self.method_59922().method_43058() < 0.01 * strength) {
                // The roll happens every tick, so a player who stays out here gets the effect
                // again and again.
                self.method_6092(new class_1293(class_1294.field_5916,
                        40 + self.method_59922().method_43048(40), 0, false, false, false));
            }

            // Darkness at extreme distances (rare, temporary)
            if (strength > 0.6 && self.method_59922().method_43058() < 0.006 * strength) {
                self.method_6092(new class_1293(class_1294.field_38092,
                        60 + self.method_59922().method_43048(40), 0, false, false, false));
            }

            // Play a quiet, uncommon ambient sound at the player's position
            if (strength > 0.30 && self.method_59922().method_43058() < 0.006 * strength) {
                float pitch = 0.6f + self.method_59922().method_43057() * 0.8f;
                world.method_60511(null, self.method_23317(), self.method_23318(), self.method_23321(),
                        class_3417.field_22456, class_3419.field_15256, 0.6f, pitch);
            }
        }
    }
}
