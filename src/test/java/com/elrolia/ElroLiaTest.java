package com.elrolia;

import com.elrolia.client.config.ModConfig;
import com.elrolia.client.integration.ModMenuIntegration;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

import static org.junit.jupiter.api.Assertions.*;

// Surefire runs these in target/.
class ElroLiaTest {
	/**
	 * Deleting the file first sends load() down its no-file branch, and the assertion proves that
	 * branch writes the file.
	 */
	@BeforeEach
	void loadWithoutFile() throws Exception {
		Files.deleteIfExists(Path.of("config/elrolia.json"));
		ModConfig.load();
		assertTrue(Files.exists(Path.of("config/elrolia.json")));
	}

	@Test
	void settingsScreenShowsAndSavesToggles() {
		ModConfig.getInstance().hideItemFrames = false;
		var screen = (ConfigBuilder) new ModMenuIntegration().getModConfigScreenFactory().create(null);
		var toggles = screen.categories.get("General");
		// A second false beside the hideAllTraps default shows that the screen reads the live
		// config, not the defaults.
		assertEquals("[false, true, false, true]", toggles.stream().map(toggle -> toggle.value).toList().toString());
		toggles.get(1).value = false;
		screen.save();
		// Reloading from disk proves that save() pushed both edits through the save consumers into
		// the file.
		ModConfig.load();
		assertFalse(ModConfig.getInstance().hideArmorStands || ModConfig.getInstance().hideItemFrames);
	}

	@Test
	void renderCheckHidesEachTypeUnderItsToggle() throws Exception {
		var config = ModConfig.getInstance();
		// Only hideArmorStands stays on. The player type has no toggle, so it never appears.
		config.hideItemFrames = config.hideMinecartChests = false;
		assertEquals("armor_stand ", hiddenTypes());
		config.hideArmorStands = false;
		config.hideItemFrames = true;
		assertEquals("item_frame glow_item_frame ", hiddenTypes());
		config.hideItemFrames = false;
		config.hideMinecartChests = true;
		assertEquals("chest_minecart ", hiddenTypes());
		config.hideMinecartChests = false;
		config.hideAllTraps = true;
		// The other three toggles are off here, so hideAllTraps alone hides every toggled type.
		assertEquals("armor_stand item_frame glow_item_frame chest_minecart ", hiddenTypes());
		unload();
		assertEquals("", hiddenTypes());
	}

	@Test
	void startRunsEntrypointsAndMixinsAreListed() throws Exception {
		unload();
		Main.main(new String[0]);
		assertNotNull(ModConfig.getInstance());
		for (var name : Main.json("fabric.mod.json").getAsJsonArray("mixins")) {
			var config = Main.json(name.getAsString());
			for (var mixin : config.getAsJsonArray(config.has("client") ? "client" : "mixins")) {
				ClassNode node = new ClassNode();
				new ClassReader(config.get("package").getAsString() + "." + mixin.getAsString()).accept(node, 0);
				assertTrue(node.invisibleAnnotations.stream().anyMatch(annotation -> annotation.desc.endsWith("/Mixin;")));
			}
		}
	}

	/**
	 * Each name ends in a space, so an empty result means nothing is hidden.
	 */
	static String hiddenTypes() throws Exception {
		String hidden = "";
		for (var type : Main.types()) if (Main.hidden(type)) hidden += type.name() + " ";
		return hidden;
	}

	/**
	 * Nulls the private field, restoring the state before any load().
	 */
	static void unload() throws Exception {
		var instance = ModConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
