// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: BUILD fires when the brewing recipes are built.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_1856;

public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = new Event<>(listeners -> builder -> {
        for (BuildCallback l : listeners) {
            l.build(builder);
        }
    });

    void registerItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output);

    interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
