/*
 * Client startup loads the config first, then registers the chat commands, the debug HUD and the
 * crop outline renderer, in that order.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HarvestingVisionClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HarvestingVisionConfig.load();
        HarvestingVisionCommands.register();
        HarvestingVisionHud.register();
        CropOutlineRenderer.register();
    }
}
