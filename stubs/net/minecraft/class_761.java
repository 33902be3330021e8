// Stand-in for the game's WorldRenderer: only drawBox.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_761 {
    /** drawBox: records the box, its colour and the line width. */
    public static void method_22982(class_4587 matrices, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
        consumer.drawn.add(String.format("outline %s color %s %s %s %s width %s", box, red, green, blue, alpha, RenderSystem.getShaderLineWidth()));
    }
}
