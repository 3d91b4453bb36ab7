package com.example.bloodinfection999.client;

import com.example.bloodinfection999.client.screen.BloodInfectionConfigScreen;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Mod Menu entrypoint ("modmenu" in fabric.mod.json): the mod list opens the config screen with
 * itself as the parent.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return BloodInfectionConfigScreen::new;
    }
}
