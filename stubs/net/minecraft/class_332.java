// Stand-in for the game's DrawContext: records what is drawn, a line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /** Answers where the text ends, 6 pixels a letter. */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        drawn.add(String.format("text '%s' at %d,%d color %06X", text, x, y, color));
        return x + 6 * text.length();
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(String.format("centered text '%s' at %d,%d color %06X", text, centerX, y, color));
    }
}
