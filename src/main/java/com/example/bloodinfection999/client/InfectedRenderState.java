/*
 * Carries what one infected mob needs for a single frame of rendering: the inherited state plus
 * phase, tentacle swing and a mass-spawn flag. It also holds a map where GeckoLib stores data
 * keyed by its tickets and reads it back.
 */
package com.example.bloodinfection999.client;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.class_10042;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class InfectedRenderState extends class_10042 implements GeoRenderState {
    public int phase = 1;
    public float tentacleSwing = 0.0f;
    public boolean spawnInfectedMass = false;
    /**
     * The map compares keys by identity, so reads must use the same ticket instance that wrote the
     * value.
     */
    private final Map<DataTicket<?>, Object> dataMap = new Reference2ObjectOpenHashMap<>();

    @Override
    public <D> void addGeckolibData(DataTicket<D> dataTicket, D data) {
        // A second put with the same ticket replaces the earlier value.
        dataMap.put(dataTicket, data);
    }

    @Override
    public boolean hasGeckolibData(DataTicket<?> dataTicket) {
        return dataMap.containsKey(dataTicket);
    }

    @Override
    public Map<DataTicket<?>, Object> getDataMap() {
        return dataMap;
    }

    /**
     * Values stored under this ticket live in dataMap and are separate from the phase field.
     */
    public static final DataTicket<Integer> INFECTED_PHASE = DataTicket.create("infected_phase", Integer.class);
}
