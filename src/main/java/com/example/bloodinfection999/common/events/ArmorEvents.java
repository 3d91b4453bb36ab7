/*
 * Registers one AFTER_DAMAGE listener for damaged class_1657 players whose damage source yields a
 * class_1309 from method_5526. The listener checks the four ARMOR_SLOTS for any infected armor
 * piece. If one is found and a random roll passes, it applies INFECTION_TOXIN, with duration
 * argument 200, to that attacker. Each call to register adds another listener, so it belongs in
 * one-time setup.
 */
package com.example.bloodinfection999.common.events;

import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.ItemInit;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public final class ArmorEvents {
    private ArmorEvents() {
    }

    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
    };

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((target, source, base, taken, blocked) -> {
            if (!(target instanceof class_1657 player)) {
                return;
            }
            if (!(source.method_5526() instanceof class_1309 attacker)) {
                return;
            }

            // One matching piece in any slot is enough, and break stops the scan. The item is not
            // matched against its slot, so infected boots in the head slot also count.
            boolean wearingInfected = false;
            for (class_1304 slot : ARMOR_SLOTS) {
                class_1799 piece = player.method_6118(slot);
                if (piece.method_31574(ItemInit.INFECTED_HELMET) || piece.method_31574(ItemInit.INFECTED_CHESTPLATE)
                        || piece.method_31574(ItemInit.INFECTED_LEGGINGS) || piece.method_31574(ItemInit.INFECTED_BOOTS)) {
                    wearingInfected = true;
                    break;
                }
            }
            // The roll comes from the player's random source and passes only when method_43058
            // returns below 0.01.
            if (wearingInfected && player.method_59922().method_43058() < 0.01) {
                attacker.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 200));
            }
        });
    }
}
