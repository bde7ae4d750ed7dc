// Stand-in for Cloth Config's builder, which is also its screen; save() is its Save button.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
	public final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private Runnable savingRunnable;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	/**
	 * The parent is ignored here, unlike Cloth Config, which returns to it.
	 */
	public ConfigBuilder setParentScreen(class_437 parent) {
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		return this;
	}

	public void setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.text(), key -> new ConfigCategory());
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigBuilder build() {
		return this;
	}

	public void save() {
		categories.values().forEach(category -> category.forEach(toggle -> toggle.saveConsumer.accept(toggle.value)));
		savingRunnable.run();
	}
}
