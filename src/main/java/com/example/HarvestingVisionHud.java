/*
 * Draws a debug text overlay on the HUD each frame, but only while both enabled and debugMode are
 * set. It shows the scan count and scan time published by CropOutlineRenderer, plus the current
 * radii.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HarvestingVisionHud {
    public static void register() {
        HudRenderCallback.EVENT.register((graphics, partialTick) -> {
            HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
            if (config.enabled && config.debugMode) {
                renderDebugInfo(graphics);
            }
        });
    }

    private static void renderDebugInfo(class_332 graphics) {
        class_310 mc = class_310.method_1551();
        if (mc.method_53526().method_53536()) return;

        // Lines start 5 pixels in from the top-left corner and step down 10 pixels each; the
        // colour is white RGB.
        int x = 5;
        int y = 5;
        int color = 0xFFFFFF;

        graphics.method_25303(mc.field_1772, "Harvesting Vision Debug", x, y, color);
        y += 10;
        graphics.method_25303(mc.field_1772, "Crops found: " + CropOutlineRenderer.lastScanCount, x, y, color);
        y += 10;
        // Dividing nanoseconds by 1e6 gives milliseconds, so 1,500,000 ns prints as 1.500 ms.
        graphics.method_25303(mc.field_1772, String.format("Scan time: %.3f ms", CropOutlineRenderer.lastScanTimeNano / 1e6), x, y, color);
        y += 10;

        HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
        graphics.method_25303(mc.field_1772, String.format("Radius: H:%d, V:%d", config.horizontalRadius, config.verticalRadius), x, y, color);
    }
}
