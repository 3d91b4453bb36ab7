/*
 * Defines a drinkable item. Use begins through method_6019, and method_7881 reports 32 for every
 * stack and entity. On finishing, method_7861 removes INFECTED and INFECTION_TOXIN from the
 * drinker. For a class_1657 whose method_31549().field_7477 is false, it then shrinks the stack by
 * one and hands back an empty bottle.
 */
package com.example.bloodinfection999.common.items;

import com.example.bloodinfection999.core.init.EffectInit;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class CurePotionItem extends class_1812 {
    public CurePotionItem(class_1792.class_1793 pProperties) {
        super(pProperties.method_7889(1));
    }

    public class_1799 method_7861(class_1799 pStack, class_1937 pLevel, class_1309 pLivingEntity) {
        // Effect removal runs only when method_8608 is false, while the stack and bottle handling
        // below runs either way.
        if (!pLevel.method_8608()) {
            pLivingEntity.method_6016(EffectInit.INFECTED);
            pLivingEntity.method_6016(EffectInit.INFECTION_TOXIN);
        }

        if (pLivingEntity instanceof class_1657 player && !player.method_31549().field_7477) {
            pStack.method_7934(1);
            class_1799 emptyBottle = new class_1799(class_1802.field_8469);
            // When shrinking empties the stack, the bottle becomes the returned stack instead of
            // entering the inventory. For example, a stack of 1 drops to 0 and the bottle comes
            // back.
            if (pStack.method_7960()) {
                return emptyBottle;
            }
            // If method_7394 cannot fit the bottle into the inventory, it is dropped through
            // method_7328 instead.
            if (!player.method_31548().method_7394(emptyBottle)) {
                player.method_7328(emptyBottle, false);
            }
        }

        // For non-player drinkers, or players with field_7477 set, the stack is returned unshrunk.
        return pStack;
    }

    public int method_7881(class_1799 pStack, class_1309 pEntity) {
        return 32;
    }

    public class_1839 method_7853(class_1799 pStack) {
        return class_1839.field_8946;
    }

    public class_1269 method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pUsedHand) {
        pPlayer.method_6019(pUsedHand);
        // This only starts the use; the effects are applied later in method_7861.
        return class_1269.field_21466;
    }

    @Override
    public void method_67187(class_1799 pStack, class_1792.class_9635 pContext, class_10712 pDisplay,
            Consumer<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // The lore line is accepted before the inherited lines, so it shows first in the tooltip.
        pTooltipComponents.accept(
                class_2561.method_43471("item.bloodinfection999.cure_potion.lore").method_27692(class_124.field_1080));
        super.method_67187(pStack, pContext, pDisplay, pTooltipComponents, pIsAdvanced);
    }
}
