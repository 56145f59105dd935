/*
 * Redirects two text-drawing calls inside method_25394 of class_465, so that text is scrambled
 * before it reaches class_332 while the local player stands in a chunk whose corruption factor is
 * above 0.10. Scrambling seeds a Random from the factor and the string, so the same text at the
 * same factor gives the same result every frame. Both redirects use require = 0, so the mixin
 * still applies if a call site is absent.
 */
package xyz.minevo.worldcorruption.mixin.client;

import java.util.Random;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import xyz.minevo.worldcorruption.world.ChunkCorruptor;

@SuppressWarnings("unused")
@Mixin(class_465.class)
public class HandledScreenScrambleMixin {

    @Unique
    private static double worldcorruption$getPlayerCorruptionFactor() {
        class_310 client = class_310.method_1551();
        // With no player or no world the factor is 0.0, which keeps shouldScramble false and
        // leaves text untouched.
        if (client.field_1724 == null || client.field_1687 == null) return 0.0;
        int chunkX = client.field_1724.method_24515().method_10263() >> 4;
        int chunkZ = client.field_1724.method_24515().method_10260() >> 4;
        return ChunkCorruptor.getCorruptionFactor(chunkX, chunkZ);
    }

    @Unique
    private static boolean worldcorruption$shouldScramble() {
        return worldcorruption$getPlayerCorruptionFactor() > 0.10;
    }

    @Unique
    private static String worldcorruption$scramble(String input, double factor) {
        // Null and empty input comes back unchanged, which also keeps nextInt below from getting a
        // zero bound.
        if (input == null || input.isEmpty()) return input;
        // Deterministic based on string + factor for consistent results between frames
        long seed = (long)(factor * 1000000000) ^ input.hashCode();
        // The factor is scaled and truncated to a long, then XORed with the hash; factor 0.5 gives
        // 500000000 ^ input.hashCode().
        Random random = new Random(seed);

        char[] chars = input.toCharArray();
        // Shuffle some characters based on factor
        int shuffleCount = Math.max(1, (int)(chars.length * 0.3 * factor));
        // At least one swap is made. Ten characters at factor 0.5 give (int)1.5 = 1 swap, and
        // forty characters at factor 1 give 12. A swap may pick the same index twice and change
        // nothing.
        for (int i = 0; i < shuffleCount; i++) {
            int i1 = random.nextInt(chars.length);
            int i2 = random.nextInt(chars.length);
            char tmp = chars[i1];
            chars[i1] = chars[i2];
            chars[i2] = tmp;
        }
        // Replace some characters with symbols
        String symbols = "!@#$%^&*()_+-=[]{}|;':\",./<>?~`0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // Each character is replaced on its own with probability 0.15 * factor, or 15% at factor
        // 1. The symbol drawn may equal the original character.
        for (int i = 0; i < chars.length; i++) {
            if (random.nextDouble() < 0.15 * factor) {
                chars[i] = symbols.charAt(random.nextInt(symbols.length()));
            }
        }
        return new String(chars);
    }

    @Redirect(method = "method_25394",
            require = 0,
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_27535(Lnet/minecraft/class_327;Lnet/minecraft/class_2561;III)V"))
    private void worldcorruption$scrambleTextDraw(class_332 context, class_327 textRenderer, class_2561 text, int x, int y, int color) {
        if (worldcorruption$shouldScramble() && text != null) {
            // The factor is looked up again here rather than passed on from shouldScramble.
            double factor = worldcorruption$getPlayerCorruptionFactor();
            text = class_2561.method_43470(worldcorruption$scramble(text.getString(), factor));
        }
        // The original draw call always runs, with either the scrambled or the untouched text, so
        // nothing is dropped from the screen.
        context.method_27535(textRenderer, text, x, y, color);
    }

    @Redirect(method = "method_25394",
            require = 0,
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_25303(Lnet/minecraft/class_327;Ljava/lang/String;III)V"))
    private void worldcorruption$scrambleStringDraw(class_332 context, class_327 textRenderer, String text, int x, int y, int color) {
        // Same rule as the class_2561 redirect, applied to the overload that takes a plain String.
        if (worldcorruption$shouldScramble() && text != null) {
            double factor = worldcorruption$getPlayerCorruptionFactor();
            text = worldcorruption$scramble(text, factor);
        }
        context.method_25303(textRenderer, text, x, y, color);
    }
}
