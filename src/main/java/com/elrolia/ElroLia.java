/*
 * Fabric entry point for both client and server: it holds the mod id, a logger named after it, and
 * logs one greeting line when initialized.
 */
package com.elrolia;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElroLia implements ModInitializer {
    public static final String MOD_ID = "elrolia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
