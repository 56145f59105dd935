// Stand-in for Minecraft's handled (inventory) screen: draws its title, then each item name.
package net.minecraft;

import java.util.List;

public class class_465 {
    private final class_2561 title;
    private final List<String> itemNames;

    public class_465(class_2561 title, List<String> itemNames) {
        this.title = title;
        this.itemNames = itemNames;
    }

    /**
     * Draws only text, item names included, where Minecraft draws the background, slots and item
     * icons.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 textRenderer = new class_327();
        context.method_27535(textRenderer, title, 8, 6, 0x404040);
        int y = 18;
        for (String name : itemNames) {
            context.method_25303(textRenderer, name, 8, y, 0xFFFFFF);
            y += 10;
        }
    }
}
