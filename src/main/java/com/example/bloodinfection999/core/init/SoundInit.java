/*
 * Registers two sound events under the mod namespace at class initialization, which the empty
 * register() triggers.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class SoundInit {

    public static final class_3414 INFECTED_SQUISH =
            register("infectedsquish");

    public static final class_3414 INFECTED_SCREECH =
            register("infectedscreech");

    /**
     * The same id names the registry entry and is passed to method_47908, so each event and its
     * entry share, for example, bloodinfection999:infectedsquish.
     */
    private static class_3414 register(String name) {

        class_2960 id = class_2960.method_60655(
                BloodInfection999.MOD_ID, name);

        return class_2378.method_10230(
                class_7923.field_41172,
                id,
                class_3414.method_47908(id)
        );
    }

    public static void register() {}

    private SoundInit() {}
}
