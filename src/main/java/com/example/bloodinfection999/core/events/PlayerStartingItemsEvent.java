/*
 * Gives each player an infected block and a starter paper the first time they join, recording who
 * has received them in saved data so that rejoining does not repeat the gift. register hooks the
 * join event to giveOnce. giveOnce looks up StarterData through TYPE and records the player's UUID
 * before handing out the items.
 */
package com.example.bloodinfection999.core.events;

import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_10741;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_3222;
import net.minecraft.class_4284;

public final class PlayerStartingItemsEvent {
    private PlayerStartingItemsEvent() {
    }

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                giveOnce(handler.method_32311())
        );
    }

    private static void giveOnce(class_3222 player) {
        // The data is always taken from the world that method_30002 returns, not the player's
        // current world, so one set covers players in every dimension.
        StarterData data = player.method_51469().method_8503()
                .method_30002().method_17983().method_17924(StarterData.TYPE);

        // Set.add returns false for a UUID that is already present, which is how repeat joins are
        // skipped. The UUID is recorded before the items are given.
        if (!data.given.add(player.method_5667())) {
            return;
        }
        player.method_31548().method_7394(new class_1799(BlockInit.INFECTED_BLOCK));
        player.method_31548().method_7394(new class_1799(ItemInit.STARTER_PAPER));
        // Flags the data for saving so that the added UUID is kept.
        data.method_80();
    }


    // Saved set of players who already received their starter items.
    private static final class StarterData extends class_18 {
        /**
         * Stored as a list of UUID strings under the key players. Strings that fail
         * UUID.fromString are dropped on load instead of failing the whole decode, and encoding
         * writes the set back in no fixed order.
         */
        public static final Codec<StarterData> CODEC = RecordCodecBuilder.create(
                i -> i.group(
                        Codec.STRING.listOf().xmap(
                                list -> {
                                    Set<UUID> set = new HashSet<>();
                                    for (String s : list) {
                                        try {
                                            set.add(UUID.fromString(s));
                                        } catch (IllegalArgumentException ignored) {
                                        }
                                    }
                                    return set;
                                },
                                set -> set.stream().map(UUID::toString).toList()
                        ).fieldOf("players").forGetter(d -> d.given)
                ).apply(i, StarterData::new)
        );
        /**
         * Combines the save id, the empty constructor used when nothing is stored yet, the codec
         * and class_4284.field_19212 into the key that method_17924 looks up.
         */
        public static final class_10741<StarterData> TYPE = new class_10741<>(
                "bloodinfection999_starter_items",
                StarterData::new,
                CODEC,
                class_4284.field_19212
        );
        private final Set<UUID> given = new HashSet<>();

        private StarterData() {
        }

        /**
         * Copies the decoded set into the final field, so given is always a HashSet owned by this
         * object.
         */
        private StarterData(Set<UUID> given) {
            this.given.addAll(given);
        }
    }
}
