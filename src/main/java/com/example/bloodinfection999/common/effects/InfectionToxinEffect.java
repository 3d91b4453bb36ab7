/*
 * A harmful status effect that deals 1 damage on ticks spaced by an interval that shrinks as the
 * amplifier grows.
 */
package com.example.bloodinfection999.common.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class InfectionToxinEffect extends class_1291 {
    public InfectionToxinEffect() {
        super(class_4081.field_18272, 0x722F37);
    }

    @Override
    public boolean method_5572(class_3218 serverLevel, class_1309 pLivingEntity, int pAmplifier) {
        if (!pLivingEntity.method_73183().method_8608()) {
            pLivingEntity.method_64419(pLivingEntity.method_48923().method_48831(), 1.0F);
        }
        return true;
    }

    @Override
    public boolean method_5552(int pDuration, int pAmplifier) {
        // The interval halves per amplifier level: 0 gives every 20 ticks, 1 every 10, 2 every 5,
        // 3 every 2, and 4 and above every tick.
        int interval = 20 >> pAmplifier;
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}
