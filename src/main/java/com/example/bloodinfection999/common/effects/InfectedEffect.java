package com.example.bloodinfection999.common.effects;

import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EffectInit;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

/**
 * Two-stage effect keyed on the amplifier. Level 0 is a timer. Level 1 lasts 2400 ticks and kills
 * the entity at the end.
 */
public class InfectedEffect extends class_1291 {
    public InfectedEffect() {
        super(class_4081.field_18272, 0x722F37);
    }

    /**
     * The remaining-duration check against 1 only works because method_5552 always returns true,
     * so no tick is skipped. With amplifiers other than 0 and 1 this does nothing.
     */
    @Override
    public boolean method_5572(class_3218 serverLevel, class_1309 pLivingEntity, int pAmplifier) {
        if (!pLivingEntity.method_73183().method_8608()) {
            class_1293 instance = pLivingEntity.method_6112(EffectInit.INFECTED);
            // A missing instance returns false. Every other path ends at the return true below.
            if (instance == null) return false;

            // --- PHASE 1: THE TIMER ---
            if (pAmplifier == 0) {
                // Check if it's the exact tick it runs out
                if (instance.method_5584() <= 1) {
                    // 1. Remove Phase 1
                    pLivingEntity.method_6016(EffectInit.INFECTED);

                    // 2. Apply Phase 2 (120 seconds = 2400 ticks)
                    pLivingEntity.method_6092(new class_1293(EffectInit.INFECTED, 2400, 1));
                }
            }

            // --- PHASE 2: THE REVEAL ---
            else if (pAmplifier == 1) {

                // Keeps nausea applied for 10 seconds while phase 2 lasts
                pLivingEntity.method_6092(new class_1293(class_1294.field_5916, 200, 0));

                // When the 120 seconds finally run out, the mask is ripped off.
                if (instance.method_5584() <= 1) {

                    // Instant Kill
                    pLivingEntity.method_64419(pLivingEntity.method_48923().method_48831(), Float.MAX_VALUE);

                    // Replace their body with the block
                    pLivingEntity.method_73183().method_8652(pLivingEntity.method_24515(), BlockInit.INFECTED_BLOCK.method_9564(), 3);
                }
            }
        }
        // Also returned when nothing happened, for example on the other side of the level check.
        return true;
    }

    @Override
    public boolean method_5552(int pDuration, int pAmplifier) {
        return true; // Tick every 1 tick (allows for the exact second removal above)
    }
}
