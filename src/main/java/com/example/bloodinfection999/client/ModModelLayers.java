/*
 * Names the model layers of the six infected mobs that have custom meshes. Each id is the mod id
 * plus a path, with the layer name "main".
 */
package com.example.bloodinfection999.client;

import com.example.bloodinfection999.BloodInfection999;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 INFECTED_PIG_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_pig"), "main");
    public static final class_5601 INFECTED_SHEEP_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_sheep"), "main");
    /**
     * The villager and iron golem paths end in "_model" while the others don't, so lookups must
     * use these constants rather than rebuilt ids.
     */
    public static final class_5601 INFECTED_VILLAGER_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_villager_model"), "main");
    public static final class_5601 INFECTED_BUNNY_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_bunny"), "main");
    public static final class_5601 INFECTED_IRON_GOLEM_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_iron_golem_model"), "main");
    public static final class_5601 INFECTED_SQUID_LAYER = new class_5601(class_2960.method_60655(BloodInfection999.MOD_ID, "infected_squid"), "main");
}
