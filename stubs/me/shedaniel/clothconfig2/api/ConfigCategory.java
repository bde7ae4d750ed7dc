// Stand-in for Cloth Config's category: the list of its entries.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

public class ConfigCategory extends ArrayList<ConfigEntryBuilder.BooleanToggle> {
	public ConfigCategory addEntry(ConfigEntryBuilder.BooleanToggle entry) {
		add(entry);
		return this;
	}
}
