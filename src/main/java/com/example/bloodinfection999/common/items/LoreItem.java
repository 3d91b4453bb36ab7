/*
 * Shows one translatable lore line, styled with class_124.field_1080, in the tooltip. The key is
 * fixed per instance at construction, so several items can share this class with different text.
 */
package com.example.bloodinfection999.common.items;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class LoreItem extends class_1792 {
    private final String loreTranslationKey;

    public LoreItem(class_1792.class_1793 pProperties, String loreTranslationKey) {
        super(pProperties);
        this.loreTranslationKey = loreTranslationKey;
    }

    @Override
    public void method_67187(class_1799 pStack, class_1792.class_9635 pContext, class_10712 pDisplay,
            Consumer<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Accepting the lore line before calling super places it above the inherited tooltip
        // lines.
        pTooltipComponents.accept(
                class_2561.method_43471(this.loreTranslationKey).method_27692(class_124.field_1080));
        super.method_67187(pStack, pContext, pDisplay, pTooltipComponents, pIsAdvanced);
    }
}
