/*
 * Keeps four boolean hide toggles in one shared instance. load() reads that instance from
 * config/<mod id>.json with Gson, or writes a default file when none exists, and save() writes the
 * current fields back. getInstance() gives null until load() has run.
 */
package com.elrolia.client.config;

import com.elrolia.ElroLia;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
	private static final Path FILE = Path.of("config", ElroLia.MOD_ID + ".json");
	private static ModConfig instance;

	public boolean hideAllTraps = false;
	public boolean hideArmorStands = true;
	public boolean hideItemFrames = true;
	public boolean hideMinecartChests = true;

	public static ModConfig getInstance() {
		return instance;
	}

	public static void load() {
		// This is set before reading, so a failed read still leaves the defaults in place.
		instance = new ModConfig();
		try {
			if (Files.exists(FILE)) instance = new Gson().fromJson(Files.readString(FILE), ModConfig.class);
			else instance.save();
		} catch (IOException e) {
			ElroLia.LOGGER.error("Could not read " + FILE, e);
		}
	}

	public void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(this));
		} catch (IOException e) {
			ElroLia.LOGGER.error("Could not write " + FILE, e);
		}
	}
}
