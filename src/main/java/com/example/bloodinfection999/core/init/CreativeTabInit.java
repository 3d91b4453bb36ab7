/*
 * Builds and registers the mod's one creative tab and lists its contents. The key is a static
 * final made at class initialization, but the tab is created only when register() runs, and
 * BLOOD_INFECTION_TAB stays null until then. The icon and entry lambdas read ItemInit's fields
 * each time they run, not when register() runs. ItemInit.register() must therefore have filled
 * those fields before either lambda is invoked.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class CreativeTabInit {

    public static final class_5321<class_1761>
            BLOOD_INFECTION_TAB_KEY =
            class_5321.method_29179(class_7924.field_44688,
                    class_2960.method_60655(BloodInfection999.MOD_ID, "blood_infection_tab"));

    /**
     * Not final: it is assigned the value method_39197 returns inside register(), so it is null
     * before that call.
     */
    public static class_1761 BLOOD_INFECTION_TAB;

    public static void register() {

        // The builder chain sets, in order, an icon supplier that makes a fresh class_1799 of
        // INFECTED_FLESH on each call, the translation key for the name, and the entry lambda.
        // method_47324 then builds the tab, which is registered under BLOOD_INFECTION_TAB_KEY.
        BLOOD_INFECTION_TAB = class_2378.method_39197(
                class_7923.field_44687,
                BLOOD_INFECTION_TAB_KEY,
                class_1761.method_47307(class_1761.class_7915.field_41049, 0)

                        .method_47320(() ->
                                new class_1799(ItemInit.INFECTED_FLESH)
                        )

                        .method_47321(
                                class_2561.method_43471(
                                        "itemGroup.bloodinfection999.blood_infection_tab"
                                )
                        )

                        .method_47317((params, out) -> {

                            // Entries are added in call order: first the twelve spawn eggs, each
                            // phase-2 egg right after its plain egg, then the other items. All 28
                            // ItemInit fields appear exactly once in this lambda, so a new
                            // ItemInit item shows in the tab only if a line is added here too.
                            out.method_45421(ItemInit.INFECTED_CHICKEN_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_CHICKEN_PHASE2_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_PIG_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_SHEEP_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_COW_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_COW_PHASE2_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_VILLAGER_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_BUNNY_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_CAT_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_CAT_PHASE2_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_IRON_GOLEM_SPAWN_EGG);
                            out.method_45421(ItemInit.INFECTED_SQUID_SPAWN_EGG);
                            out.method_45421(ItemInit.CURE_POTION);
                            out.method_45421(ItemInit.INFECTED_FLESH);
                            out.method_45421(ItemInit.INFECTED_APPLE);
                            out.method_45421(ItemInit.HANDLE);
                            out.method_45421(ItemInit.INFECTED_INGOT);
                            out.method_45421(ItemInit.INFECTED_SWORD);

                            out.method_45421(ItemInit.WOODEN_LONGSWORD);
                            out.method_45421(ItemInit.STONE_LONGSWORD);
                            out.method_45421(ItemInit.IRON_LONGSWORD);
                            out.method_45421(ItemInit.DIAMOND_LONGSWORD);
                            out.method_45421(ItemInit.NETHERITE_LONGSWORD);

                            out.method_45421(ItemInit.INFECTED_HELMET);
                            out.method_45421(ItemInit.INFECTED_CHESTPLATE);
                            out.method_45421(ItemInit.INFECTED_LEGGINGS);
                            out.method_45421(ItemInit.INFECTED_BOOTS);

                            out.method_45421(ItemInit.STARTER_PAPER);
                            // These two pass BlockInit's block objects, not item fields, because
                            // BlockInit keeps no field for the block items it registers. Those
                            // block fields are static finals set when BlockInit initializes.
                            out.method_45421(BlockInit.INFECTED_BLOCK);
                            out.method_45421(BlockInit.INFECTED_LOG);
                        })

                        .method_47324()
        );
    }

    private CreativeTabInit() {}
}
