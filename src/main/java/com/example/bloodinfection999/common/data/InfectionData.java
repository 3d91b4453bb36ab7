package com.example.bloodinfection999.common.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_3218;
import net.minecraft.class_4284;

/**
 * Per-level counter of infected blocks. It is stored with the level's saved data, so it survives
 * reloads.
 */
public class InfectionData extends class_18 {

    /**
     * Only the count is serialised. The field name "infectedBlockCount" must stay the same, or
     * existing saves load nothing.
     */
    public static final Codec<InfectionData> CODEC = RecordCodecBuilder.create(inst -> inst
            .group(Codec.INT.fieldOf("infectedBlockCount").forGetter(InfectionData::getInfectedBlockCount))
            .apply(inst, InfectionData::new));

    public static final class_10741<InfectionData> TYPE = new class_10741<>(
            "infection_data",
            InfectionData::new,
            CODEC,
            class_4284.field_19212
    );

    private int infectedBlockCount;

    public InfectionData() {
        this(0);
    }

    public InfectionData(int infectedBlockCount) {
        this.infectedBlockCount = infectedBlockCount;
    }

    /**
     * Gets the InfectionData instance for a given level.
     * Creates it if it doesn't exist.
     */
    public static InfectionData get(class_3218 level) {
        // When the level has no saved entry, this creates one with count 0 through the no-argument
        // constructor.
        return level.method_17983().method_17924(TYPE);
    }

    public int getInfectedBlockCount() {
        return this.infectedBlockCount;
    }

    public void increment() {
        this.infectedBlockCount++;
        this.method_80(); // Marks the data as dirty so it saves
    }

    public void decrement() {
        // Floors at zero, so an extra decrement at 0 leaves 0 but still marks the data dirty.
        this.infectedBlockCount = Math.max(0, this.infectedBlockCount - 1);
        this.method_80(); // Marks the data as dirty so it saves
    }
}
