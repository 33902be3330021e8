/*
 * Common entry point that only logs a startup message; its shared LOGGER, named after MOD_ID, also
 * reports config load and save errors.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HarvestingVision implements ModInitializer {
	public static final String MOD_ID = "harvesting-vision";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
