/*
 * Registers two status effects under the mod namespace during class initialization, which calling
 * the empty register() triggers.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.common.effects.InfectedEffect;
import com.example.bloodinfection999.common.effects.InfectionToxinEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class EffectInit {

    public static final class_6880<class_1291> INFECTED =
            register("infected", new InfectedEffect());

    public static final class_6880<class_1291> INFECTION_TOXIN =
            register("infection_toxin", new InfectionToxinEffect());

    /**
     * method_47985 returns a class_6880<class_1291> rather than the effect instance. So the
     * fields, and every caller reading them, get that type and not InfectedEffect or
     * InfectionToxinEffect.
     */
    private static class_6880<class_1291> register(
            String name,
            class_1291 effect
    ) {
        return class_2378.method_47985(
                class_7923.field_41174,
                class_2960.method_60655(BloodInfection999.MOD_ID, name),
                effect
        );
    }

    public static void register() {}

    private EffectInit() {}
}
