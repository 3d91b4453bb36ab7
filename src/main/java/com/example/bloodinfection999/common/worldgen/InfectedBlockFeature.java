/*
 * World-generation feature that scatters one to three infected blocks on the surface near its
 * origin. method_13151 takes the world, origin and random source from the context and finds the
 * top position above the origin. It then tries random columns in a 5 by 5 square around that
 * position, placing an infected block only where the neighbouring blocks pass its checks. It
 * reports success if at least one block was placed.
 */
package com.example.bloodinfection999.common.worldgen;

import com.example.bloodinfection999.core.init.BlockInit;
import com.mojang.serialization.Codec;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class InfectedBlockFeature extends class_3031<class_3111> {
    public InfectedBlockFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_2338 center = context.method_33655();
        class_5819 random = context.method_33654();
        class_2338 top = level.method_8598(
                class_2902.class_2903.field_13202,
                center
        );

        // Between one and three attempts are made, since method_43048(3) yields 0 to 2.
        int count = 1 + random.method_43048(3);
        int placed = 0;

        for (int i = 0; i < count; i++) {
            // An offset of -2 plus 0 to 4 gives -2 to +2, so with a top x of 100 the column lies
            // between 98 and 102; z works the same way.
            int x = top.method_10263() - 2 + random.method_43048(5);
            int z = top.method_10260() - 2 + random.method_43048(5);

            // Height is read again for each column rather than reused from top, so each attempt
            // lands on its own column's surface.
            int y = level.method_8624(
                    class_2902.class_2903.field_13202,
                    x,
                    z
            );

            class_2338 pos = new class_2338(x, y, z);

            class_2338 belowPos = pos.method_10074();
            class_2338 abovePos = pos.method_10084();

            class_2680 below = level.method_8320(belowPos);
            class_2680 target = level.method_8320(pos);
            class_2680 above = level.method_8320(abovePos);

            // A spot is skipped unless the block below passes method_51367 and both the spot and
            // the block above pass method_26215. A skipped attempt is not retried, so fewer blocks
            // than count may be placed.
            if (!below.method_51367()) {
                continue;
            }

            if (!target.method_26215()) {
                continue;
            }

            if (!above.method_26215()) {
                continue;
            }

            // A new block is never set directly on top of an infected block or infected log.
            if (below.method_27852(BlockInit.INFECTED_BLOCK)
                    || below.method_27852(BlockInit.INFECTED_LOG)) {
                continue;
            }

            level.method_8652(
                    pos,
                    BlockInit.INFECTED_BLOCK.method_9564(),
                    2
            );

            placed++;
        }

        // Returns false when every attempt was skipped.
        return placed > 0;
    }
}
