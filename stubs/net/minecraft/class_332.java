// Stand-in for Minecraft's draw context: prints each text it draws and keeps it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        print(text.getString());
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        print(text);
    }

    public void print(String line) {
        lines.add(line);
        System.out.println(line);
    }
}
