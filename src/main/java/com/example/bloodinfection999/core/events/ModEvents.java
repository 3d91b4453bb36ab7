/*
 * Server-side hooks that spread infection among mobs. register sends death events to onLivingDeath
 * and damage events to onLivingHurt, and adds an end-of-tick loop that lets InfectedSoundHelper
 * play a squish for each online player. On death, an infected victim may drop infected flesh and
 * leave an infected block, and a squid killed by an infected entity comes back as an infected
 * squid. A listed animal or villager killed by an infected entity or by the infection toxin comes
 * back as its infected counterpart through transformEntity and replaceEntity. On damage, an
 * infected attacker can give the victim the INFECTED effect.
 */
package com.example.bloodinfection999.core.events;

import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;
import com.example.bloodinfection999.common.entity.InfectedWaterWalkingMonster;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_10730;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1477;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class ModEvents {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register(ModEvents::onLivingDeath);
        // Only the taken amount is forwarded as amount; the base amount and the blocked flag are
        // ignored.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, taken, blocked) ->
                onLivingHurt(entity, source, taken)
        );
        // Runs after every server tick for each player in the player list, leaving the helper to
        // decide whether a squish plays.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                InfectedSoundHelper.playSquishWhileOnInfectedBlock(player.method_51469(), player);
            }
        });
    }

    private static void onLivingDeath(class_1309 target, class_1282 source) {
        // This is the same guard as in onLivingHurt: nothing runs when the world's method_8608 is
        // true.
        if (target.method_73183().method_8608()) {
            return;
        }

        // Computed once from the attacker and reused by both the squid branch and the conversion
        // branch below.
        boolean isKilledByInfected =
                isInfectedEntity(source.method_5529());

        // Every kill counts toward the killer's phase 2 (squids have no kill count).
        if (source.method_5529() instanceof InfectedWaterWalkingMonster killer) {
            killer.incrementKillCount();
        }

        // A toxin death needs both the damage type field_42349 and an INFECTION_TOXIN effect still
        // on the victim. It converts the victim but, unlike an infected kill, leaves no block
        // below the replacement.
        boolean diedFromToxin =
                source.method_49708(class_8111.field_42349) &&
                        target.method_6059(EffectInit.INFECTION_TOXIN);

        if (isInfectedEntity(target)) {

            // This is a 40% chance: a roll of 0.25 drops flesh and a roll of 0.6 does not. The
            // count is method_43048(3) + 1, so 1 to 3 pieces drop.
            if (target.method_73183().field_9229.method_43057() < 0.4F) {
                int count =
                        target.method_73183().field_9229.method_43048(3) + 1;

                target.method_5775(
                        (class_3218) target.method_73183(),
                        new class_1799(ItemInit.INFECTED_FLESH, count)
                );
            }

            class_2338 pos = target.method_24515();

            // The block is set at the victim's own position, only when that spot passes
            // method_22347 and the block beneath passes method_51367.
            if (target.method_73183().method_8320(pos.method_10074()).method_51367()
                    && target.method_73183().method_22347(pos)) {

                target.method_73183().method_8501(
                        pos,
                        BlockInit.INFECTED_BLOCK.method_9564()
                );
            }
        }

        // class_1477 is not among the classes isConvertibleTarget checks. This branch needs an
        // infected killer, and a toxin death alone does not trigger it.
        if (isKilledByInfected && target instanceof class_1477) {
            InfectedSquidEntity infected =
                    EntityInit.INFECTED_SQUID.method_5883(
                            target.method_73183(),
                            class_3730.field_16468
                    );

            class_1309 replacement =
                    replaceEntity(target, infected);

            placeInfectedBlockBelow(replacement);
        }

        // Either cause converts the victim, but the block below is placed only for infected kills.
        if ((isKilledByInfected || diedFromToxin)
                && isConvertibleTarget(target)) {

            class_1309 replacement =
                    transformEntity(target);

            if (isKilledByInfected) {
                placeInfectedBlockBelow(replacement);
            }
        }
    }

    private static void onLivingHurt(class_1309 target, class_1282 source, float amount) {
        if (target.method_73183().method_8608()) {
            return;
        }

        // Any positive hit from an entity source runs the squish check, whether or not the
        // attacker is infected; only the infection roll below requires an infected attacker.
        if (amount > 0 && source.method_5529() != null) {
            InfectedSoundHelper.isInfectedAndPlayHitSquish(target);
        }

        if (!(isInfectedEntity(source.method_5529()))) {
            return;
        }
        // There is a 10% chance per hit when the victim is neither infected nor already carrying
        // INFECTED. The effect lasts 1200 ticks, one minute at 20 ticks per second, with amplifier
        // 0.
        if (!isInfectedEntity(target) && !target.method_6059(EffectInit.INFECTED) && target.method_59922().method_43057() < 0.1f) {
            target.method_6092(new class_1293(EffectInit.INFECTED, 1200, 0));
        }
    }

    /**
     * This must list the same classes as the branches of transformEntity. A class added here
     * without a matching branch makes transformEntity return null, so nothing is spawned for it.
     */
    private static boolean isConvertibleTarget(class_1309 entity) {
        return entity instanceof class_1428
                || entity instanceof class_1452
                || entity instanceof class_1472
                || entity instanceof class_10730
                || entity instanceof class_1646
                || entity instanceof class_1463
                || entity instanceof class_1451;
    }

    private static boolean isInfectedEntity(@Nullable class_1297 entity) {
        return InfectedEntityUtil.isInfectedEntity(entity);
    }

    /**
     * Checks the classes in order, creates the matching infected type through method_5883 with
     * field_16468 and hands it to replaceEntity. It returns null for any other class, or when
     * method_5883 yields null.
     */
    private static class_1309 transformEntity(class_1309 entity) {
        if (entity instanceof class_1428) {
            InfectedChickenEntity infected =
                    EntityInit.INFECTED_CHICKEN.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_1452) {
            InfectedPigEntity infected =
                    EntityInit.INFECTED_PIG.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_1472) {
            InfectedSheepEntity infected =
                    EntityInit.INFECTED_SHEEP.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_10730) {
            InfectedCowEntity infected =
                    EntityInit.INFECTED_COW.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_1646) {
            InfectedVillagerEntity infected =
                    EntityInit.INFECTED_VILLAGER.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_1463) {
            InfectedBunnyEntity infected =
                    EntityInit.INFECTED_BUNNY.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        } else if (entity instanceof class_1451) {
            InfectedCatEntity infected =
                    EntityInit.INFECTED_CAT.method_5883(
                            entity.method_73183(),
                            class_3730.field_16468
                    );

            return replaceEntity(entity, infected);
        }

        return null;
    }

    /**
     * Copies the dead entity's position and its two rotation values onto the replacement, then
     * adds the replacement to the original's world. The original is not removed here, since it is
     * only ever called from the death handler. A null replacement gives a null result, which
     * placeInfectedBlockBelow accepts.
     */
    private static class_1309 replaceEntity(class_1309 original, @Nullable class_1309 replacement) {
        if (replacement != null) {
            replacement.method_5814(
                    original.method_23317(),
                    original.method_23318(),
                    original.method_23321()
            );

            replacement.method_36456(original.method_36454());
            replacement.method_36457(original.method_36455());

            original.method_73183().method_8649(replacement);

            return replacement;
        }

        return null;
    }

    /**
     * Unlike the block placed at the death site, this one overwrites the block under the
     * replacement's feet instead of filling an empty spot. It does nothing when that block fails
     * method_51367 or when the replacement is null.
     */
    private static void placeInfectedBlockBelow(@Nullable class_1309 replacement) {
        if (replacement == null) {
            return;
        }

        class_2338 pos = replacement.method_24515().method_10074();

        if (replacement.method_73183().method_8320(pos).method_51367()) {
            replacement.method_73183().method_8501(
                    pos,
                    BlockInit.INFECTED_BLOCK.method_9564()
            );
        }
    }
}
