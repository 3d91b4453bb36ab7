/*
 * Defines and registers nine entity types for the mod, one static final field each. Every type is
 * built from a constructor reference, class_1311.field_6302 and a pair of float values. All of
 * them register during class initialization in declaration order, starting with the iron golem.
 * That happens on the first call to register() or on the first read of any field, for example when
 * ItemInit.register() reads them for spawn eggs. The shared helper derives id and key from the
 * name and uses that one key both to build the type and to register it.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class EntityInit {

    /**
     * Only the constructor reference and the two floats change between fields, from 0.4F, 0.5F for
     * the bunny to 1.4F, 2.7F for the iron golem. A new type needs only one more field of this
     * same shape.
     */
    public static final class_1299<InfectedIronGolemEntity>
            INFECTED_IRON_GOLEM =

            register("infected_iron_golem",
                    class_1299.class_1300.method_5903(
                                    InfectedIronGolemEntity::new,
                                    class_1311.field_6302)
                            .method_17687(1.4F, 2.7F));

    public static final class_1299<InfectedChickenEntity>
            INFECTED_CHICKEN =

            register("infected_chicken",
                    class_1299.class_1300.method_5903(
                                    InfectedChickenEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.4F, 0.7F));

    public static final class_1299<InfectedPigEntity>
            INFECTED_PIG =

            register("infected_pig",
                    class_1299.class_1300.method_5903(
                                    InfectedPigEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.9F, 0.9F));

    public static final class_1299<InfectedSheepEntity>
            INFECTED_SHEEP =

            register("infected_sheep",
                    class_1299.class_1300.method_5903(
                                    InfectedSheepEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.9F, 1.3F));

    public static final class_1299<InfectedCowEntity>
            INFECTED_COW =

            register("infected_cow",
                    class_1299.class_1300.method_5903(
                                    InfectedCowEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.9F, 1.4F));

    public static final class_1299<InfectedVillagerEntity>
            INFECTED_VILLAGER =

            register("infected_villager",
                    class_1299.class_1300.method_5903(
                                    InfectedVillagerEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.6F, 1.95F));

    public static final class_1299<InfectedBunnyEntity>
            INFECTED_BUNNY =

            register("infected_bunny",
                    class_1299.class_1300.method_5903(
                                    InfectedBunnyEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.4F, 0.5F));

    public static final class_1299<InfectedCatEntity>
            INFECTED_CAT =

            register("infected_cat",
                    class_1299.class_1300.method_5903(
                                    InfectedCatEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.6F, 0.7F));

    public static final class_1299<InfectedSquidEntity>
            INFECTED_SQUID =
            register("infected_squid",
                    class_1299.class_1300.method_5903(
                                    InfectedSquidEntity::new,
                                    class_1311.field_6302)
                            .method_17687(0.8F, 0.8F));

    /**
     * For example, "infected_cow" becomes id bloodinfection999:infected_cow, then a key in the
     * field_41266 space. The builder is finished with method_5905(key) and registered in
     * field_41177 under that same key object.
     */
    private static <T extends class_1297> class_1299<T> register(
            String name,
            class_1299.class_1300<T> builder) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_1299<?>> key =
                class_5321.method_29179(class_7924.field_41266, id);

        return class_2378.method_39197(
                class_7923.field_41177,
                key,
                builder.method_5905(key)
        );
    }

    /**
     * The body is empty; calling it only forces class initialization, which registers all nine
     * types unless a field read has already done so.
     */
    public static void register() {}

    private EntityInit() {}
}
