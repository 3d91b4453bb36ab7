/*
 * Keeps a shared infected-block count in InfectionData in step with this block's placement and
 * removal, and drives the infection through InfectionSpreadHelper. Placement on the server
 * schedules the first spread tick. Each scheduled tick spreads, reschedules itself inside
 * spreadTick and may spawn infected mobs. Living entities that stand on it and are not infected
 * themselves receive the infection toxin.
 */
package com.example.bloodinfection999.common.blocks;

import com.example.bloodinfection999.common.data.InfectionData;
import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.core.init.EffectInit;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class InfectedBlock extends class_2248 {
    public InfectedBlock(class_4970.class_2251 pProperties) {
        super(pProperties);
    }

    @Override
    public void method_9615(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_2680 pOldState, boolean pIsMoving) {
        super.method_9615(pState, pLevel, pPos, pOldState, pIsMoving);
        // Counting only when the block type actually changes stops a state update of the same
        // block from incrementing a second time.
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
        // Decrements only if a different block now occupies the position, which mirrors the
        // increment rule on placement.
        if (pLevel.method_8320(pPos).method_26204() != pState.method_26204()) {
            InfectionData.get(pLevel).decrement();
        }
    }

    @Override
    public void method_9591(class_1937 pLevel, class_2338 pPos, class_2680 pState, class_1297 pEntity) {
        if (pEntity instanceof class_1309 livingEntity && !InfectedEntityUtil.isInfectedEntity(livingEntity)) {
            // Only refresh the toxin when it is close to expiring.
            class_1293 toxin = livingEntity.method_6112(EffectInit.INFECTION_TOXIN);
            // With fewer than 60 ticks left, or no effect at all, the toxin is reapplied for 100
            // ticks at amplifier 0.
            if (toxin == null || toxin.method_5584() < 60) {
                livingEntity.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 100, 0));
            }
        }

        super.method_9591(pLevel, pPos, pState, pEntity);
    }

    @Override
    public void method_9588(class_2680 pState, class_3218 pLevel, class_2338 pPos, class_5819 pRandom) {
        // spreadTick reschedules the next tick itself, so the chain continues without another
        // placement.
        InfectionSpreadHelper.spreadTick(pState, pLevel, pPos, pRandom, this);
        InfectionSpreadHelper.maybeSpawnNaturalInfectedMobs(pLevel, pPos, pRandom);
    }
}
