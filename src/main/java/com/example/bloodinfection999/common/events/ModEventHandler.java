/*
 * Registers an AFTER_DEATH listener for dying class_1429 entities. After a random roll and a
 * position check, it places INFECTED_BLOCK's default state at the entity's block position with
 * flag 3. It then logs the placement at debug level.
 */
package com.example.bloodinfection999.common.events;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.core.init.BlockInit;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1429;

public final class ModEventHandler {
    private ModEventHandler() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof class_1429)) {
                return;
            }
            // The listener continues only when method_43057 returns below 0.05.
            if (entity.method_59922().method_43057() >= 0.05f) {
                return;
            }
            // Placement is skipped whenever method_22347 is false for that position.
            if (!entity.method_73183().method_22347(entity.method_24515())) {
                return;
            }
            entity.method_73183().method_8652(entity.method_24515(), BlockInit.INFECTED_BLOCK.method_9564(), 3);
            BloodInfection999.LOGGER.debug("Infected block spawned at {} due to passive mob death.", entity.method_24515());
        });
    }
}
