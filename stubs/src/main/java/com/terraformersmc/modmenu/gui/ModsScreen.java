// Stand-in for Mod Menu's mod list: a Configure button for each "modmenu" entrypoint that gives a config screen.
package com.terraformersmc.modmenu.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModsScreen extends class_437 {
    public ModsScreen() {
        super(class_2561.method_43470("Mods"));
    }

    @Override
    protected void method_25426() {
        int y = 40;
        // Shows one unlabeled Configure button per entrypoint, 24 pixels apart, unlike Mod Menu's
        // list of mods.
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            ConfigScreenFactory<?> factory = api.getModConfigScreenFactory();
            method_37063(class_4185.method_46430(class_2561.method_43470("Configure"), b -> {
                class_437 screen = factory.create(this);
                if (screen != null) {
                    field_22787.method_1507(screen);
                }
            }).method_46434(field_22789 / 2 - 50, y, 100, 20).method_46431());
            y += 24;
        }
    }
}
