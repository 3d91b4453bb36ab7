/*
 * Hooks into Fabric's brewing registry build event. Once registerRecipes has been called during
 * setup, each build runs registerBrewingRecipes. That adds one recipe turning
 * class_1802.field_8574 with INFECTED_APPLE into CURE_POTION.
 */
package com.example.bloodinfection999.common.recipes;

import com.example.bloodinfection999.core.init.ItemInit;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1802;
import net.minecraft.class_1856;

public class BrewingRecipes {
    public static void registerRecipes() {
        FabricBrewingRecipeRegistryBuilder.BUILD.register(BrewingRecipes::registerBrewingRecipes);
    }

    private static void registerBrewingRecipes(FabricBrewingRecipeRegistryBuilder builder) {
        builder.registerItemRecipe(
                class_1802.field_8574,
                class_1856.method_8101(ItemInit.INFECTED_APPLE),
                ItemInit.CURE_POTION
        );
    }

}
