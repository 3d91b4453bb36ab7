/*
 * Creates and registers the mod's items, keeping most of them in public static fields. Unlike the
 * other init classes, these fields stay null until register() runs rather than being set at class
 * initialization. Each item's settings get a key in the field_41197 space built from the same name
 * used to register it, through registerItem's factory overload or one of the two egg helpers.
 * register() fills the fields in a fixed order, reading EntityInit for the eggs and ModTiers and
 * ModArmorMaterials for weapons and armor. BlockInit also calls registerItem for its block items,
 * which land in no field here.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.common.items.CurePotionItem;
import com.example.bloodinfection999.common.items.InfectedSwordItem;
import com.example.bloodinfection999.common.items.LongswordItem;
import com.example.bloodinfection999.common.items.LoreItem;
import com.example.bloodinfection999.common.items.PhaseSpawnEggItem;
import com.example.bloodinfection999.common.items.StarterPaperItem;

import java.util.function.Function;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9886;

public class ItemInit {

    /**
     * Plain spawn eggs for the nine EntityInit types, each assigned by registerEgg in register().
     */
    public static class_1792 INFECTED_IRON_GOLEM_SPAWN_EGG;
    public static class_1792 INFECTED_CHICKEN_SPAWN_EGG;
    public static class_1792 INFECTED_PIG_SPAWN_EGG;
    public static class_1792 INFECTED_SHEEP_SPAWN_EGG;
    public static class_1792 INFECTED_COW_SPAWN_EGG;
    public static class_1792 INFECTED_VILLAGER_SPAWN_EGG;
    public static class_1792 INFECTED_BUNNY_SPAWN_EGG;
    public static class_1792 INFECTED_CAT_SPAWN_EGG;
    public static class_1792 INFECTED_SQUID_SPAWN_EGG;

    /**
     * Eggs built by registerPhaseEgg with phase 2, for three types that also have a plain egg
     * above.
     */
    public static class_1792 INFECTED_CHICKEN_PHASE2_SPAWN_EGG;
    public static class_1792 INFECTED_COW_PHASE2_SPAWN_EGG;
    public static class_1792 INFECTED_CAT_PHASE2_SPAWN_EGG;

    public static class_1792 CURE_POTION;
    public static class_1792 INFECTED_FLESH;
    public static class_1792 STARTER_PAPER;

    public static class_1792 INFECTED_APPLE;
    public static class_1792 HANDLE;
    public static class_1792 INFECTED_INGOT;

    public static class_1792 WOODEN_LONGSWORD;
    public static class_1792 STONE_LONGSWORD;
    public static class_1792 IRON_LONGSWORD;
    public static class_1792 DIAMOND_LONGSWORD;
    public static class_1792 NETHERITE_LONGSWORD;
    public static class_1792 INFECTED_SWORD;

    public static class_1792 INFECTED_HELMET;
    public static class_1792 INFECTED_CHESTPLATE;
    public static class_1792 INFECTED_LEGGINGS;
    public static class_1792 INFECTED_BOOTS;

    private ItemInit() {}

    /**
     * Registers an item that is already built, as is. Its settings must already carry the key for
     * this same name, as the factory overload below, register and the egg helpers set it.
     */
    public static class_1792 registerItem(
            String name,
            class_1792 item) {

        // The id is rebuilt here from MOD_ID and name, separately from the key already in the
        // item's settings. The item method_10230 returns is what callers store in their fields.
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(
                        BloodInfection999.MOD_ID,
                        name),
                item);
    }

    /**
     * The key is built from name before the factory runs, so the factory gets settings that
     * already carry it and only adds its own options, as the lambdas in register() do. The item it
     * returns is then registered under that same name.
     */
    public static class_1792 registerItem(
            String name,
            Function<class_1792.class_1793, class_1792> factory) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_1792> itemKey =
                class_5321.method_29179(class_7924.field_41197, id);

        class_1792 item =
                factory.apply(new class_1792.class_1793()
                        .method_63686(itemKey));

        return registerItem(name, item);
    }

    /**
     * Same as the factory overload of registerItem but discards the result, for items that no
     * field holds.
     */
    public static void register(
            String name,
            Function<class_1792.class_1793, class_1792> factory) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_1792> itemKey =
                class_5321.method_29179(class_7924.field_41197, id);

        registerItem(name,
                factory.apply(new class_1792.class_1793()
                        .method_63686(itemKey)));
    }

    /**
     * This must run before anything reads these fields, including CreativeTabInit's lambdas. The
     * first read of an EntityInit field here initializes EntityInit if that has not happened yet,
     * so the entity types register before the first egg is built. If a call throws partway
     * through, every field after it stays null.
     */
    public static void register() {

        INFECTED_IRON_GOLEM_SPAWN_EGG =
                registerEgg("infected_iron_golem_spawn_egg",
                        EntityInit.INFECTED_IRON_GOLEM);

        INFECTED_CHICKEN_SPAWN_EGG =
                registerEgg("infected_chicken_spawn_egg",
                        EntityInit.INFECTED_CHICKEN);

        INFECTED_PIG_SPAWN_EGG =
                registerEgg("infected_pig_spawn_egg",
                        EntityInit.INFECTED_PIG);

        INFECTED_SHEEP_SPAWN_EGG =
                registerEgg("infected_sheep_spawn_egg",
                        EntityInit.INFECTED_SHEEP);

        INFECTED_COW_SPAWN_EGG =
                registerEgg("infected_cow_spawn_egg",
                        EntityInit.INFECTED_COW);

        INFECTED_VILLAGER_SPAWN_EGG =
                registerEgg("infected_villager_spawn_egg",
                        EntityInit.INFECTED_VILLAGER);

        INFECTED_BUNNY_SPAWN_EGG =
                registerEgg("infected_bunny_spawn_egg",
                        EntityInit.INFECTED_BUNNY);

        INFECTED_CAT_SPAWN_EGG =
                registerEgg("infected_cat_spawn_egg",
                        EntityInit.INFECTED_CAT);

        INFECTED_SQUID_SPAWN_EGG =
                registerEgg("infected_squid_spawn_egg",
                        EntityInit.INFECTED_SQUID);

        // Each phase egg passes the same EntityInit type as the matching plain egg plus phase 2.
        // The two are separate items with different names.
        INFECTED_CHICKEN_PHASE2_SPAWN_EGG =
                registerPhaseEgg(
                        "infected_chicken_phase2_spawn_egg",
                        EntityInit.INFECTED_CHICKEN,
                        2);

        INFECTED_COW_PHASE2_SPAWN_EGG =
                registerPhaseEgg(
                        "infected_cow_phase2_spawn_egg",
                        EntityInit.INFECTED_COW,
                        2);

        INFECTED_CAT_PHASE2_SPAWN_EGG =
                registerPhaseEgg(
                        "infected_cat_phase2_spawn_egg",
                        EntityInit.INFECTED_CAT,
                        2);

        // CurePotionItem::new, like StarterPaperItem::new below, takes the keyed settings as its
        // only argument.
        CURE_POTION =
                registerItem("cure_potion",
                        CurePotionItem::new);

        // LoreItem takes the settings and a translation key; INFECTED_FLESH and HANDLE are the
        // only two LoreItems here.
        INFECTED_FLESH =
                registerItem("infected_flesh",
                        p -> new LoreItem(
                                p,
                                "item.bloodinfection999.infected_flesh.lore"
                        ));

        STARTER_PAPER =
                registerItem("starter_paper",
                        StarterPaperItem::new);

        // A plain class_1792 whose settings also get method_19265 with a class_4174 built from 4,
        // 0.3f and method_19242(). No other item here gets that call.
        INFECTED_APPLE =
                registerItem("infected_apple",
                        p -> new class_1792(
                                p.method_19265(
                                        new class_4174.class_4175()
                                                .method_19238(4)
                                                .method_19237(0.3f)
                                                .method_19242()
                                )
                        ));

        HANDLE =
                registerItem("handle",
                        p -> new LoreItem(
                                p,
                                "item.bloodinfection999.handle.lore"
                        ));

        // class_1792::new registers a plain item whose settings hold nothing but the key.
        INFECTED_INGOT =
                registerItem("infected_ingot",
                        class_1792::new);

        // The longswords differ only in tier and the integer argument: 4 for wood and stone, 5 for
        // iron, 6 for diamond and netherite. All six swords here pass -2.4f.
        WOODEN_LONGSWORD =
                registerItem("wooden_longsword",
                        p -> new LongswordItem(
                                ModTiers.WOOD,
                                4,
                                -2.4f,
                                p
                        ));

        STONE_LONGSWORD =
                registerItem("stone_longsword",
                        p -> new LongswordItem(
                                ModTiers.STONE,
                                4,
                                -2.4f,
                                p
                        ));

        IRON_LONGSWORD =
                registerItem("iron_longsword",
                        p -> new LongswordItem(
                                ModTiers.IRON,
                                5,
                                -2.4f,
                                p
                        ));

        DIAMOND_LONGSWORD =
                registerItem("diamond_longsword",
                        p -> new LongswordItem(
                                ModTiers.DIAMOND,
                                6,
                                -2.4f,
                                p
                        ));

        NETHERITE_LONGSWORD =
                registerItem("netherite_longsword",
                        p -> new LongswordItem(
                                ModTiers.NETHERITE,
                                6,
                                -2.4f,
                                p
                        ));

        // Same argument layout as the longswords, but with InfectedSwordItem, ModTiers.INFECTED
        // and 3.
        INFECTED_SWORD =
                registerItem("infected_sword",
                        p -> new InfectedSwordItem(
                                ModTiers.INFECTED,
                                3,
                                -2.4f,
                                p
                        ));

        // All four armor pieces go through makeArmorItem with the shared
        // ModArmorMaterials.INFECTED; each passes its own class_8051 constant.
        INFECTED_HELMET =
                registerItem("infected_helmet",
                        p -> makeArmorItem(
                                ModArmorMaterials.INFECTED,
                                class_8051.field_41934,
                                p
                        ));

        INFECTED_CHESTPLATE =
                registerItem("infected_chestplate",
                        p -> makeArmorItem(
                                ModArmorMaterials.INFECTED,
                                class_8051.field_41935,
                                p
                        ));

        INFECTED_LEGGINGS =
                registerItem("infected_leggings",
                        p -> makeArmorItem(
                                ModArmorMaterials.INFECTED,
                                class_8051.field_41936,
                                p
                        ));

        INFECTED_BOOTS =
                registerItem("infected_boots",
                        p -> makeArmorItem(
                                ModArmorMaterials.INFECTED,
                                class_8051.field_41937,
                                p
                        ));
    }

    /**
     * The settings get method_72499(type) before the key. Because type is wildcard-typed, any
     * EntityInit type fits.
     */
    private static class_1792 registerEgg(
            String name,
            class_1299<?> type) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_1792> itemKey =
                class_5321.method_29179(class_7924.field_41197, id);

        class_1792 item =
                new class_1826(
                        new class_1792.class_1793()
                                .method_72499(type)
                                .method_63686(itemKey)
                );

        return registerItem(name, item);
    }

    /**
     * Unlike registerEgg, this needs T to extend class_1308. It builds a PhaseSpawnEggItem from
     * the type, the phase number and null, using settings that carry only the key.
     */
    private static <T extends class_1308>
    class_1792 registerPhaseEgg(
            String name,
            class_1299<T> type,
            int phase) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_1792> itemKey =
                class_5321.method_29179(class_7924.field_41197, id);

        class_1792 item =
                new PhaseSpawnEggItem<>(
                        type,
                        phase,
                        null,
                        new class_1792.class_1793()
                                .method_63686(itemKey)
                );

        return registerItem(name, item);
    }

    /**
     * The keyed settings arrive from registerItem's factory. This sets method_7895 from a value
     * the slot type computes out of material.comp_3166(), then calls method_66332 with the
     * material and slot. It returns a plain class_1792 built from those settings.
     */
    private static class_1792 makeArmorItem(
            class_1741 material,
            class_8051 type,
            class_1792.class_1793 settings) {

        return new class_1792(
                settings.method_7895(type.method_56690(material.comp_3166()))
                        .method_66332(material, type));
    }

    /**
     * Tiers for the sword items. INFECTED is built here; the other five alias existing class_9886
     * constants so every sword constructor can read its tier from one place.
     */
    public static class ModTiers {

        /**
         * The first tag key is in field_41254, the same space as BlockInit's block keys, and names
         * minecraft:incorrect_for_iron_tool. The last is in field_41197, the item key space, and
         * names bloodinfection999:infected_flesh. That is the same id as the INFECTED_FLESH item
         * and the tag ModArmorMaterials.INFECTED uses.
         */
        public static final class_9886 INFECTED =
                new class_9886(
                        class_6862.method_40092(
                                class_7924.field_41254,
                                class_2960.method_60655(
                                        "minecraft",
                                        "incorrect_for_iron_tool")),
                        250,
                        6f,
                        2f,
                        14,
                        class_6862.method_40092(
                                class_7924.field_41197,
                                class_2960.method_60655(
                                        BloodInfection999.MOD_ID,
                                        "infected_flesh"))
                );

        public static final class_9886 WOOD =
                class_9886.field_52585;

        public static final class_9886 STONE =
                class_9886.field_52586;

        public static final class_9886 IRON =
                class_9886.field_52587;

        public static final class_9886 DIAMOND =
                class_9886.field_52588;

        public static final class_9886 NETHERITE =
                class_9886.field_52590;
    }
}
