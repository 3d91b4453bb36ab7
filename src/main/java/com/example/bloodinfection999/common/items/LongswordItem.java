/*
 * Builds an item whose properties come from the tier's method_61662 with the given damage and
 * speed modifiers, adding no behaviour of its own.
 */
package com.example.bloodinfection999.common.items;

import net.minecraft.class_1792;
import net.minecraft.class_9886;

public class LongswordItem extends class_1792 {
    public LongswordItem(class_9886 pTier, int pAttackDamageModifier, float pAttackSpeedModifier, class_1792.class_1793 pProperties) {
        super(pTier.method_61662(pProperties, pAttackDamageModifier, pAttackSpeedModifier));
    }
}
