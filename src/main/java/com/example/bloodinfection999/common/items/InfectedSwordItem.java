/*
 * Builds an item whose properties come from the tier's method_61662 with the given damage and
 * speed modifiers. In method_59978, it gives INFECTION_TOXIN, with arguments 200 and 0, to targets
 * that are class_1657 or class_1429. It then runs the inherited behavior for every target.
 */
package com.example.bloodinfection999.common.items;

import com.example.bloodinfection999.core.init.EffectInit;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9886;

public class InfectedSwordItem extends class_1792 {
    public InfectedSwordItem(class_9886 pTier, int pAttackDamageModifier, float pAttackSpeedModifier, class_1792.class_1793 pProperties) {
        super(pTier.method_61662(pProperties, pAttackDamageModifier, pAttackSpeedModifier));
    }

    @Override
    public void method_59978(class_1799 pStack, class_1309 pTarget, class_1309 pAttacker) {
        if (pTarget instanceof class_1657 || pTarget instanceof class_1429) {
            pTarget.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 200, 0));
        }
        super.method_59978(pStack, pTarget, pAttacker);
    }
}
