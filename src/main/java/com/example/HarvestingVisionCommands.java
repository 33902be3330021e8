/*
 * Registers the client-side /harvestvision command tree. The bare command and its gui subcommand
 * open the settings screen, and reload re-reads the config file. The radius, color and width
 * subcommands write their validated arguments into the shared config instance, save it to disk at
 * once and echo a chat confirmation. Every branch returns 1, which is Brigadier's success count.
 */
package com.example;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class HarvestingVisionCommands {
    public static void register() {
        // Commands are added only when Fabric fires its client command registration event, so the
        // tree exists on the client side alone.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("harvestvision")
                    .executes(context -> {
                        // Open GUI
                        class_310.method_1551().execute(() -> {
                            // The screen switch is queued with execute instead of being made
                            // directly in the command callback, so it runs as a separate client
                            // task after the command has finished.
                            class_310.method_1551().method_1507(new HarvestingVisionScreen());
                        });
                        return 1;
                    })
                    .then(ClientCommandManager.literal("gui")
                            .executes(context -> {
                                // Same action as the bare command; gui is an explicit alias for
                                // it.
                                class_310.method_1551().execute(() -> {
                                    class_310.method_1551().method_1507(new HarvestingVisionScreen());
                                });
                                return 1;
                            }))
                    .then(ClientCommandManager.literal("reload")
                            .executes(context -> {
                                // Replaces the shared instance with whatever is on disk now. If
                                // the file no longer parses, defaults are used in memory and the
                                // file is left untouched.
                                HarvestingVisionConfig.load();
                                context.getSource().sendFeedback(class_2561.method_43470("Harvesting Vision config reloaded!"));
                                return 1;
                            }))
                    .then(ClientCommandManager.literal("radius")
                            .then(ClientCommandManager.argument("horizontal", IntegerArgumentType.integer(1, 64))
                                    .then(ClientCommandManager.argument("vertical", IntegerArgumentType.integer(1, 32))
                                            .executes(context -> {
                                                // Brigadier has already rejected values outside
                                                // 1..64 horizontal and 1..32 vertical, and both
                                                // values must be given, so no clamping is needed
                                                // here. The screen buttons cycle in fixed steps, so
                                                // a horizontal 5 set here becomes (5 % 64) + 8 = 13
                                                // after one button press.
                                                HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
                                                config.horizontalRadius = IntegerArgumentType.getInteger(context, "horizontal");
                                                config.verticalRadius = IntegerArgumentType.getInteger(context, "vertical");
                                                HarvestingVisionConfig.save();
                                                context.getSource().sendFeedback(class_2561.method_43470("Radius updated to H:" + config.horizontalRadius + " V:" + config.verticalRadius));
                                                return 1;
                                            }))))
                    .then(ClientCommandManager.literal("color")
                            .then(ClientCommandManager.argument("r", FloatArgumentType.floatArg(0, 1))
                                    .then(ClientCommandManager.argument("g", FloatArgumentType.floatArg(0, 1))
                                            .then(ClientCommandManager.argument("b", FloatArgumentType.floatArg(0, 1))
                                                    .then(ClientCommandManager.argument("a", FloatArgumentType.floatArg(0, 1))
                                                            .executes(context -> {
                                                                // Brigadier limits each channel to 0..1, and all
                                                                // four channels must be supplied together. A colour
                                                                // set here that matches no screen preset makes the
                                                                // screen's Cycle Color button jump back to green.
                                                                HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
                                                                config.red = FloatArgumentType.getFloat(context, "r");
                                                                config.green = FloatArgumentType.getFloat(context, "g");
                                                                config.blue = FloatArgumentType.getFloat(context, "b");
                                                                config.alpha = FloatArgumentType.getFloat(context, "a");
                                                                HarvestingVisionConfig.save();
                                                                context.getSource().sendFeedback(class_2561.method_43470("Color updated!"));
                                                                return 1;
                                                            }))))))
                    .then(ClientCommandManager.literal("width")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 10.0f))
                                    .executes(context -> {
                                        // This command accepts 0.1..10, which is wider than the
                                        // screen button's 0.5..5 cycle. A width of 7.5 set here
                                        // becomes 0.5 on the next button press, because 8.0
                                        // exceeds 5.
                                        HarvestingVisionConfig config = HarvestingVisionConfig.getInstance();
                                        config.lineWidth = FloatArgumentType.getFloat(context, "value");
                                        HarvestingVisionConfig.save();
                                        context.getSource().sendFeedback(class_2561.method_43470("Line width updated to " + config.lineWidth));
                                        return 1;
                                    })))
            );
        });
    }
}
