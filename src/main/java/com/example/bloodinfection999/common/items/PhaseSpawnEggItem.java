package com.example.bloodinfection999.common.items;

import com.example.bloodinfection999.common.entity.InfectedWaterWalkingMonster;

import java.util.function.Consumer;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;

import org.jetbrains.annotations.Nullable;

/**
 * A spawn egg whose mob starts in the given phase. The phase is set only on
 * InfectedWaterWalkingMonster mobs; other mobs spawn as a plain egg would spawn them.
 */
public class PhaseSpawnEggItem<T extends class_1308> extends class_1826 {
    private final class_1299<T> type;
    private final int phase;
    @Nullable
    private final Consumer<T> onSpawn;

    /**
     * onSpawn, when not null, is handed the mob after its phase is set and before it enters the
     * world.
     */
    public PhaseSpawnEggItem(class_1299<T> type, int phase, @Nullable Consumer<T> onSpawn,
            class_1792.class_1793 pProperties) {
        super(pProperties.method_72499(type));
        this.type = type;
        this.phase = phase;
        this.onSpawn = onSpawn;
    }

    @Override
    public class_1269 method_7884(class_1838 pContext) {
        class_1937 level = pContext.method_8045();
        // Only the server spawns; the client just reports success.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }
        // An air block takes the mob itself; otherwise the mob stands on the clicked block.
        class_2338 pos = pContext.method_8037();
        class_2338 at = level.method_22347(pos) ? pos : pos.method_10084();
        T mob = type.method_5883(level, class_3730.field_16465);
        if (mob == null) {
            return class_1269.field_5811;
        }
        mob.method_5814(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
        if (mob instanceof InfectedWaterWalkingMonster infected) {
            infected.setPhase(phase);
        }
        if (onSpawn != null) {
            onSpawn.accept(mob);
        }
        level.method_8649(mob);

        // Creative players keep the egg.
        class_1657 player = pContext.method_8036();
        if (player == null || !player.method_68878()) {
            pContext.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
