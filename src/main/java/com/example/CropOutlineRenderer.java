package com.example;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_761;

@Environment(EnvType.CLIENT)
public class CropOutlineRenderer {
    /**
     * What the last scan found and how long it took, for the debug HUD. They keep their values
     * while the mod is disabled, since nothing is scanned then.
     */
    public static int lastScanCount;
    public static long lastScanTimeNano;

    public static void register() {
        // AFTER_ENTITIES is the world render event whose context hands out vertex consumers.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
            class_310 mc = class_310.method_1551();
            if (!config.enabled || mc.field_1724 == null || context.consumers() == null) return;

            long start = System.nanoTime();
            List<class_2338> crops = scan(context.world(), mc.field_1724.method_24515(), config);
            lastScanTimeNano = System.nanoTime() - start;
            lastScanCount = crops.size();
            render(context, crops, config);
        });
    }

    private static List<class_2338> scan(class_638 world, class_2338 center, HarvestingVisionConfig config) {
        int h = config.horizontalRadius;
        int v = config.verticalRadius;
        List<class_2338> crops = new ArrayList<>();
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-h, -v, -h), center.method_10069(h, v, h))) {
            if (isReadyToHarvest(world.method_8320(pos), config)) {
                // The iteration hands out one position that it moves, so a found one is copied.
                crops.add(pos.method_10062());
            }
        }
        return crops;
    }

    private static boolean isReadyToHarvest(class_2680 state, HarvestingVisionConfig config) {
        class_2248 block = state.method_26204();
        boolean matureCrop = block instanceof class_2302 crop && crop.method_9825(state);
        if (block == class_2246.field_10293) return config.highlightWheat && matureCrop;
        if (block == class_2246.field_10609) return config.highlightCarrots && matureCrop;
        if (block == class_2246.field_10247) return config.highlightPotatoes && matureCrop;
        if (block == class_2246.field_10341) return config.highlightBeetroots && matureCrop;
        if (block == class_2246.field_9974) return config.highlightNetherWart && state.method_11654(class_2421.field_11306) == 3;
        if (block == class_2246.field_10302) return config.highlightCocoa && state.method_11654(class_2282.field_10779) == 2;
        // Any other crop block, as other mods add them.
        return config.highlightModded && matureCrop;
    }

    private static void render(WorldRenderContext context, List<class_2338> crops, HarvestingVisionConfig config) {
        class_243 camera = context.camera().method_19326();
        class_4588 lines = context.consumers().getBuffer(class_1921.method_23594());
        float alpha = config.alpha;
        if (config.pulseEffect) {
            // A sine over about two seconds swings alpha between 30% and all of the configured one.
            alpha *= 0.65f + 0.35f * (float) Math.sin(System.currentTimeMillis() / 318.0);
        }
        RenderSystem.lineWidth(config.lineWidth);
        for (class_2338 pos : crops) {
            // World coordinates are drawn relative to the camera.
            class_238 box = new class_238(pos).method_989(-camera.field_1352, -camera.field_1351, -camera.field_1350);
            class_761.method_22982(context.matrixStack(), lines, box, config.red, config.green, config.blue, alpha);
        }
    }
}
