// Stand-in for Minecraft's BrewingRecipeRegistry: the item recipes built once (Fabric's BUILD event adds the mods').
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public final class class_1845 {
    public record ItemRecipe(class_1792 from, class_1856 ingredient, class_1792 to) {
    }

    private final List<ItemRecipe> itemRecipes;

    private class_1845(List<ItemRecipe> itemRecipes) {
        this.itemRecipes = List.copyOf(itemRecipes);
    }

    /** Builds the registry as the server does at start, firing BUILD so mods add their recipes. */
    public static class_1845 create() {
        Builder builder = new Builder();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return new class_1845(builder.recipes);
    }

    /** What the brewing stand turns the input into with this ingredient; the input itself when no recipe fits. */
    public class_1799 craft(class_1799 ingredient, class_1799 input) {
        for (ItemRecipe r : itemRecipes) {
            if (input.method_31574(r.from()) && r.ingredient().test(ingredient)) {
                return new class_1799(r.to(), input.getCount());
            }
        }
        return input;
    }

    public static final class Builder implements FabricBrewingRecipeRegistryBuilder {
        private final List<ItemRecipe> recipes = new ArrayList<>();

        @Override
        public void registerItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output) {
            recipes.add(new ItemRecipe(input, ingredient, output));
        }
    }
}
