/*
 * Provides an axis-aware log variant of the infected block. It keeps the same InfectionData count
 * on placement and removal and runs the same scheduled spread through InfectionSpreadHelper.
 * Unlike InfectedBlock, it neither applies the toxin to entities nor spawns mobs on its ticks.
 */
package com.example.bloodinfection999.common.blocks;

import com.example.bloodinfection999.common.data.InfectionData;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class InfectedLogBlock extends class_2465 {
    public InfectedLogBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9615(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_2680 pOldState, boolean pIsMoving) {
        super.method_9615(pState, pLevel, pPos, pOldState, pIsMoving);
        // Replacing an infected block with an infected log counts as the removal of one and the
        // placement of the other, so the total stays unchanged.
        if (!pLevel.method_8608() && pOldState.method_26204() != pState.method_26204()) {
            InfectionData.get((class_3218) pLevel).increment();
        }
        if (!pLevel.method_8608() && pLevel instanceof class_3218 serverLevel) {
            InfectionSpreadHelper.scheduleSpreadTick(serverLevel, pPos, this);
        }
    }

    @Override
    public void method_66388(class_2680 pState, class_3218 pLevel, class_2338 pPos, boolean pIsMoving) {
        super.method_66388(pState, pLevel, pPos, pIsMoving);
        if (pLevel.method_8320(pPos).method_26204() != pState.method_26204()) {
            InfectionData.get(pLevel).decrement();
        }
    }

    @Override
    public void method_9588(class_2680 pState, class_3218 pLevel, class_2338 pPos, class_5819 pRandom) {
        // Only spreading happens here; natural mob spawning is tied to InfectedBlock ticks.
        InfectionSpreadHelper.spreadTick(pState, pLevel, pPos, pRandom, this);
    }
}
