/*
 * Client-only Fabric entry point whose only work is calling ModConfig.load() once when the client
 * initializes.
 */
package com.elrolia.client;

import com.elrolia.client.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ElroLiaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModConfig.load();
	}
}
