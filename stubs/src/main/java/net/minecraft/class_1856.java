// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts.
package net.minecraft;

import java.util.List;

public final class class_1856 {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    // Ingredient.ofItem
    public static class_1856 method_8101(class_1935 item) {
        return new class_1856(List.of(item.method_8389()));
    }

    public boolean test(class_1799 stack) {
        return !stack.method_7960() && items.contains(stack.getItem());
    }
}
