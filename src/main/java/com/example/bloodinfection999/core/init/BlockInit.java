/*
 * Registers the mod's two block objects as static final fields, set when BlockInit is first
 * initialized. Each block also gets a class_1747 item under the same name. The private helper puts
 * the block key into fresh settings and lets the caller's factory finish them. It then registers
 * the block and passes item creation to ItemInit.registerItem.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.common.blocks.InfectedBlock;
import com.example.bloodinfection999.common.blocks.InfectedLogBlock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class BlockInit {

    public static final class_2248 INFECTED_BLOCK =
            register("infected_block",
                    p -> new InfectedBlock(p.method_9632(1.5f).method_9640()));

    public static final class_2248 INFECTED_LOG =
            register("infected_log",
                    p -> new InfectedLogBlock(p.method_9632(2f)));

    /**
     * The factory receives settings that already carry blockKey and only adds to them, as
     * InfectedBlock's chain adds method_9632(1.5f) and method_9640(). The item key uses the same
     * id in the field_41197 space, the same id that ItemInit.registerItem builds from name.
     */
    private static <T extends class_2248> T register(String name,
                                                     Function<class_4970.class_2251, T> factory) {

        class_2960 id =
                class_2960.method_60655(BloodInfection999.MOD_ID, name);

        class_5321<class_2248> blockKey =
                class_5321.method_29179(class_7924.field_41254, id);

        class_5321<class_1792> itemKey =
                class_5321.method_29179(class_7924.field_41197, id);

        T block = factory.apply(
                class_4970.class_2251.method_9637()
                        .method_63500(blockKey)
        );

        class_2378.method_39197(class_7923.field_41175,
                blockKey,
                block);

        ItemInit.registerItem(name,
                p -> new class_1747(block, p.method_63686(itemKey)));

        return block;
    }

    /**
     * Its body is empty, but calling it initializes the class, which runs both field initializers
     * above in declaration order.
     */
    public static void register() {}

    private BlockInit() {}
}
