/*
 * Adds one fixed hint line to the item's tooltip ahead of the inherited lines.
 */
package com.example.bloodinfection999.common.items;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class StarterPaperItem extends class_1792 {
    public StarterPaperItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public void method_67187(class_1799 pStack, class_1792.class_9635 pContext, class_10712 pDisplay,
            Consumer<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Unlike the lore items, which give method_43471 a key, this passes the English sentence
        // itself to method_43470, so the hint reads the same in every language.
        pTooltipComponents.accept(class_2561.method_43470("Place the block to start the infection! Good luck!"));
        super.method_67187(pStack, pContext, pDisplay, pTooltipComponents, pIsAdvanced);
    }
}
