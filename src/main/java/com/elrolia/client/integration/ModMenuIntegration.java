/*
 * Gives Mod Menu a factory that builds a Cloth Config settings screen for the four hide flags of
 * the shared ModConfig instance. Each toggle opens showing the current field value and writes back
 * to that field only through its save consumer. The saving runnable then persists the fields with
 * config.save().
 */
package com.elrolia.client.integration;

import com.elrolia.client.config.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each time the factory is called it builds a new screen and reads the config again;
        // parent is the screen to return to when this one closes.
        return (parent) -> {
            ModConfig config = ModConfig.getInstance();
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("ElroLia Settings"));
            
            builder.setSavingRunnable(() -> config.save());

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder eb = builder.entryBuilder();

            // Default values are used only when the user resets an entry: Toggle All resets to
            // off, while the three single hides reset to on.
            general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Toggle All"), config.hideAllTraps)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> config.hideAllTraps = newValue)
                .build()
            );

            general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Hide Armor Stands"), config.hideArmorStands)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.hideArmorStands = newValue)
                .build()
            );

            general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Hide Item Frames"), config.hideItemFrames)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.hideItemFrames = newValue)
                .build()
            );

            general.addEntry(eb.startBooleanToggle(class_2561.method_43470("Hide Minecart with Chest"), config.hideMinecartChests)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.hideMinecartChests = newValue)
                .build()
            );

            return builder.build();
        };
    }
}
