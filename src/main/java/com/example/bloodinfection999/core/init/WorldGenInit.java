/*
 * Registers the infected block feature and adds it to overworld biomes. The feature object is
 * registered at class initialization, and register() then adds it to the biome selection by key.
 * Calling the static register() initializes the class first, so the feature is in its registry
 * before addFeature runs.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.common.worldgen.InfectedBlockFeature;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class WorldGenInit {

        public static final InfectedBlockFeature
                INFECTED_BLOCK_FEATURE =
                class_2378.method_10230(
                        class_7923.field_41144,
                        class_2960.method_60655(
                                BloodInfection999.MOD_ID,
                                "infected_block_feature"
                        ),
                        new InfectedBlockFeature(
                                class_3111.field_24893
                        )
                );

        public static void register() {
                // The key is built in the field_41245 space, not field_41144 where the feature
                // went, and reuses the id infected_block_feature. It therefore names an entry in
                // that other space by id alone; the step is class_2893.class_2895.field_13178.
                BiomeModifications.addFeature(
                        BiomeSelectors.foundInOverworld(),
                        class_2893.class_2895.field_13178,
                        class_5321.method_29179(
                                class_7924.field_41245,
                                class_2960.method_60655(
                                        BloodInfection999.MOD_ID,
                                        "infected_block_feature"
                                )
                        )
                );
        }

        private WorldGenInit() {}
    }
