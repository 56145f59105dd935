package xyz.minevo.worldcorruption.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@Mixin(class_1588.class)
public abstract class HostileEntityMixin extends class_1308 {

    protected HostileEntityMixin(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Periodically turns hostile mobs around in corrupted chunks so they seem to walk backwards.
     */
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void worldcorruption$walkBackwards(CallbackInfo ci) {
        // server-only
        if (this.method_37908().field_9236) return;

        // Corruption is looked up for the chunk containing the mob's block position.
        class_2338 pos = this.method_24515();
        int chunkX = pos.method_10263() >> 4;
        int chunkZ = pos.method_10260() >> 4;
        double factor = ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
        if (factor <= 0) return;

        // A threshold of 0.1 on the square means the factor must reach about 0.32 before mobs
        // start turning.
        double strength = factor * factor; // quadratic scaling
        // Only apply noticeable flip above strength 0.1
        if (strength < 0.1) return;

        // Apply periodically
        if (this.field_6012 % 5 != 0) return;

        // Turn body and head yaw around by 180 degrees
        this.field_6283 += 180.0f;
        // This runs on every fifth age tick and the yaw is never wrapped, so successive flips
        // cancel and the facing alternates every five ticks.
        this.field_6241 += 180.0f;
    }
}
