/*
 * Declares one boolean game rule, do_infection_spread in the mod namespace, which is built and
 * registered when the class initializes. Calling the empty register() triggers that
 * initialization.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_5198;

public class ModGameRules {

    /**
     * forBoolean(true) gives the rule true as its starting value, and the rule is filed under the
     * class_5198.field_24098 category.
     */
    public static final class_12279<Boolean> RULE_DO_INFECTION_SPREAD =
            GameRuleBuilder.forBoolean(true)
                    .category(class_5198.field_24098)
                    .buildAndRegister(
                            class_2960.method_60655(
                                    BloodInfection999.MOD_ID,
                                    "do_infection_spread"
                            )
                    );

    public static void register() {}
}
