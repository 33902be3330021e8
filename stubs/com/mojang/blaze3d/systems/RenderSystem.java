// Stand-in for the game's RenderSystem: only the line width, kept for what is drawn next.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static float lineWidth = 1.0f;

    public static void lineWidth(float width) {
        lineWidth = width;
    }

    public static float getShaderLineWidth() {
        return lineWidth;
    }
}
