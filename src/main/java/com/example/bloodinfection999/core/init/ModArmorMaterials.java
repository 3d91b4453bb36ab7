/*
 * Defines the one armor material that ItemInit's four infected armor pieces share, together with
 * the asset key it carries. Both are static finals built at class initialization, which the first
 * read from ItemInit triggers. The material references the tag bloodinfection999:infected_flesh,
 * the same one ModTiers.INFECTED uses.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModArmorMaterials {

    /**
     * method_65368 receives only the bare name "infected"; unlike the other ids in these files, no
     * MOD_ID is passed here.
     */
    public static final class_5321<class_10394> INFECTED_ASSET_KEY =
            class_10191.method_65368("infected");

    public static final class_1741 INFECTED =
            new class_1741(
                    25,
                    class_1740.method_66345(3, 6, 8, 3, 3),
                    10,
                    class_3417.field_14581,
                    2f,
                    0f,
                    class_6862.method_40092(
                            class_7924.field_41197,
                            class_2960.method_60655(
                                    BloodInfection999.MOD_ID,
                                    "infected_flesh")),
                    INFECTED_ASSET_KEY
            );

    private ModArmorMaterials() {}
}
