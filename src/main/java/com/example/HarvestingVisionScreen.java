/*
 * Builds the in-game settings screen and a nested crop filter screen, both editing the shared
 * config object fetched at construction. Widgets are created in method_25426, with labels taken
 * from the config at that moment. They sit in a 200-pixel column centred on the screen width, with
 * rows 24 pixels apart. Main-screen controls save on every change. The filter screen's toggles
 * only change memory, and it saves once when it closes and shows its parent again.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class HarvestingVisionScreen extends class_437 {
    private final HarvestingVisionConfig config;

    public HarvestingVisionScreen() {
        super(class_2561.method_43470("Harvesting Vision Configuration"));
        this.config = HarvestingVisionConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        // x is the left edge of a 200-wide column centred horizontally; paired buttons are 98 wide
        // with a 4-pixel gap, filling the same 200.
        int x = this.field_22789 / 2 - 100;
        int y = 40;
        int spacing = 24;

        // Enable/Disable
        this.method_37063(class_5676.method_32613(config.enabled)
            .method_32617(x, y, 200, 20,
                class_2561.method_43470("Mod Enabled"),
                (button, value) -> {
                    // The value is written and saved on each toggle, so leaving the screen without
                    // Done still keeps the change.
                    config.enabled = value;
                    HarvestingVisionConfig.save();
                }));
        y += spacing;

        // Pulse Effect
        this.method_37063(class_5676.method_32613(config.pulseEffect)
            .method_32617(x, y, 200, 20,
                class_2561.method_43470("Pulse Effect"),
                (button, value) -> {
                    config.pulseEffect = value;
                    HarvestingVisionConfig.save();
                }));
        y += spacing;

        // Debug Mode
        this.method_37063(class_5676.method_32613(config.debugMode)
            .method_32617(x, y, 200, 20,
                class_2561.method_43470("Debug Mode"),
                (button, value) -> {
                    config.debugMode = value;
                    HarvestingVisionConfig.save();
                }));
        y += spacing;

        // Crops Filter Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Crops Filter..."),
                button -> this.field_22787.method_1507(new CropsFilterScreen(this)))
            .method_46434(x, y, 200, 20)
            .method_46431());
        y += spacing;

        // Radius Settings
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("H Radius: " + config.horizontalRadius),
                button -> {
                    // Steps by 8 and wraps: 24 -> 32 ... 64 -> (64 % 64) + 8 = 8. Values off that
                    // grid, which the command allows, can overshoot, as 60 -> 68, and the next
                    // line resets those to 8.
                    config.horizontalRadius = (config.horizontalRadius % 64) + 8;
                    if (config.horizontalRadius > 64) config.horizontalRadius = 8;
                    // The label was fixed when the widget was built, so it is rewritten in place
                    // here.
                    button.method_25355(class_2561.method_43470("H Radius: " + config.horizontalRadius));
                    HarvestingVisionConfig.save();
                })
            .method_46434(x, y, 98, 20)
            .method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("V Radius: " + config.verticalRadius),
                button -> {
                    // Same scheme with a step of 4 up to 32: 8 -> 12 ... 32 -> 4, and an off-grid
                    // 30 -> 34 resets to 4.
                    config.verticalRadius = (config.verticalRadius % 32) + 4;
                    if (config.verticalRadius > 32) config.verticalRadius = 4;
                    button.method_25355(class_2561.method_43470("V Radius: " + config.verticalRadius));
                    HarvestingVisionConfig.save();
                })
            .method_46434(x + 102, y, 98, 20)
            .method_46431());
        y += spacing;

        // Line Width
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Width: " + config.lineWidth),
                button -> {
                    // Cycles 1.0, 1.5 ... 5.0; the next press gives 5.5, which exceeds the limit
                    // and wraps to 0.5. A command-set 10.0 also wraps to 0.5 on the first press.
                    config.lineWidth += 0.5f;
                    if (config.lineWidth > 5.0f) config.lineWidth = 0.5f;
                    button.method_25355(class_2561.method_43470("Width: " + config.lineWidth));
                    HarvestingVisionConfig.save();
                })
            .method_46434(x, y, 98, 20)
            .method_46431());

        // Color Presets
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Cycle Color"),
                button -> {
                    // Only red, green and blue change; alpha keeps its current value.
                    cycleColor();
                    HarvestingVisionConfig.save();
                })
            .method_46434(x + 102, y, 98, 20)
            .method_46431());
        y += spacing;

        // Reset to Defaults
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset to Defaults"),
                button -> {
                    // resetConfig saves the defaults, and method_41843 is then called so the
                    // buttons are recreated with labels from the reset values.
                    resetConfig();
                    this.method_41843();
                })
            .method_46434(x, y, 200, 20)
            .method_46431());
        y += spacing + 6;

        // Done Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                button -> this.method_25419())
            .method_46434(x, this.field_22790 - 30, 200, 20)
            .method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // After super, which draws the background, so the title stays on top.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        // Centred on the screen width at y 15, above the first widget row at y 40.
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }

    /**
     * Advances through the presets by comparing exact floats with the preset literals. Any colour
     * that matches none, such as one set by the color command or edited in the file, restarts at
     * green. For example, the default (0.2, 1.0, 0.2) becomes red (1.0, 0.2, 0.2).
     */
    private void cycleColor() {
        // Green -> Red -> Blue -> Yellow -> White -> Green
        if (config.red == 0.2f && config.green == 1.0f && config.blue == 0.2f) {
            config.red = 1.0f; config.green = 0.2f; config.blue = 0.2f; // Red
        } else if (config.red == 1.0f && config.green == 0.2f && config.blue == 0.2f) {
            config.red = 0.2f; config.green = 0.2f; config.blue = 1.0f; // Blue
        } else if (config.red == 0.2f && config.green == 0.2f && config.blue == 1.0f) {
            config.red = 1.0f; config.green = 1.0f; config.blue = 0.2f; // Yellow
        } else if (config.red == 1.0f && config.green == 1.0f && config.blue == 0.2f) {
            config.red = 1.0f; config.green = 1.0f; config.blue = 1.0f; // White
        } else {
            config.red = 0.2f; config.green = 1.0f; config.blue = 0.2f; // Green (default)
        }
    }

    /**
     * Sets each field of the existing shared instance back to the config's initializer values
     * instead of creating a new object, because this screen and the filter screen hold references
     * to that instance. Any field added to the config needs a line here too.
     */
    private void resetConfig() {
        config.enabled = true;
        config.horizontalRadius = 24;
        config.verticalRadius = 8;
        config.red = 0.2f;
        config.green = 1.0f;
        config.blue = 0.2f;
        config.alpha = 1.0f;
        config.lineWidth = 1.0f;
        config.pulseEffect = false;
        config.debugMode = false;
        config.highlightWheat = true;
        config.highlightCarrots = true;
        config.highlightPotatoes = true;
        config.highlightBeetroots = true;
        config.highlightNetherWart = true;
        config.highlightCocoa = true;
        config.highlightModded = true;
        HarvestingVisionConfig.save();
    }

    /**
     * Shows one toggle per crop type, 22 pixels apart, with a Back button pinned 30 pixels above
     * the bottom edge.
     */
    @Environment(EnvType.CLIENT)
    private static class CropsFilterScreen extends class_437 {
        /**
         * The screen shown again when this one closes.
         */
        private final class_437 parent;
        private final HarvestingVisionConfig config;

        protected CropsFilterScreen(class_437 parent) {
            super(class_2561.method_43470("Crop Filter Settings"));
            this.parent = parent;
            this.config = HarvestingVisionConfig.getInstance();
        }

        @Override
        protected void method_25426() {
            int x = this.field_22789 / 2 - 100;
            int y = 40;
            int spacing = 22;

            // These toggles only change the in-memory field; nothing is written until method_25419
            // runs.
            this.method_37063(class_5676.method_32613(config.highlightWheat)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Wheat"),
                    (button, value) -> config.highlightWheat = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightCarrots)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Carrots"),
                    (button, value) -> config.highlightCarrots = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightPotatoes)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Potatoes"),
                    (button, value) -> config.highlightPotatoes = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightBeetroots)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Beetroots"),
                    (button, value) -> config.highlightBeetroots = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightNetherWart)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Nether Wart"),
                    (button, value) -> config.highlightNetherWart = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightCocoa)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Cocoa"),
                    (button, value) -> config.highlightCocoa = value));
            y += spacing;

            this.method_37063(class_5676.method_32613(config.highlightModded)
                .method_32617(x, y, 200, 20,
                    class_2561.method_43470("Modded Crops"),
                    (button, value) -> config.highlightModded = value));

            // Back calls method_25419, which saves and then returns to the parent.
            this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Back"),
                    button -> this.method_25419())
                .method_46434(x, this.field_22790 - 30, 200, 20)
                .method_46431());
        }

        @Override
        public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            super.method_25394(graphics, mouseX, mouseY, partialTick);
            graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        }

        @Override
        public void method_25419() {
            // One write here stores every toggle change made on this screen. After it, the parent
            // screen object passed in is shown again rather than a new one.
            HarvestingVisionConfig.save();
            this.field_22787.method_1507(parent);
        }
    }
}
