/*
 * Registers all of the mod's common content and behaviour once at startup, on both client and
 * server. Registry calls run first, then default attributes for the nine infected mob types, then
 * event hooks, then brewing recipes. Vanilla registries are frozen once mod initialization ends,
 * so anything the mod adds must be registered from inside onInitialize or from something it calls.
 */
package com.example.bloodinfection999;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;
import com.example.bloodinfection999.common.events.ArmorEvents;
import com.example.bloodinfection999.common.events.ModEventHandler;
import com.example.bloodinfection999.common.recipes.BrewingRecipes;
import com.example.bloodinfection999.core.events.ModEvents;
import com.example.bloodinfection999.core.events.PlayerStartingItemsEvent;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.example.bloodinfection999.core.init.ModGameRules;
import com.example.bloodinfection999.core.init.SoundInit;
import com.example.bloodinfection999.core.init.WorldGenInit;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BloodInfection999 implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("BloodInfection999");
    /**
     * fabric.mod.json, the resource files, translation keys and the config file name repeat this
     * id as a literal, so changing it here alone leaves those out of step.
     */
    public static final String MOD_ID = "bloodinfection999";

    /**
     * Fabric calls this once during startup through the ModInitializer entry point declared for
     * the mod.
     */
    @Override
    public void onInitialize() {
        // Blocks come before items, and the creative tab after both. Moving a call earlier can
        // leave something it relies on not yet registered.
        BlockInit.register();
        ItemInit.register();
        EffectInit.register();
        EntityInit.register();
        SoundInit.register();
        WorldGenInit.register();
        CreativeTabInit.register();
        ModGameRules.register();
        BloodInfectionConfig.register();

        // Minecraft looks up default attributes for every living entity type it creates, so each
        // attribute set from a createAttributes method is bound to its type here. A new infected
        // type added to EntityInit also needs its own line.
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_CHICKEN, InfectedChickenEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_PIG, InfectedPigEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_SHEEP, InfectedSheepEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_COW, InfectedCowEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_VILLAGER, InfectedVillagerEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_BUNNY, InfectedBunnyEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_CAT, InfectedCatEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_IRON_GOLEM, InfectedIronGolemEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(EntityInit.INFECTED_SQUID, InfectedSquidEntity.createAttributes());

        // Event hooks and the starting-items logic are attached only after all content and
        // attributes have been registered.
        ModEvents.register();
        ModEventHandler.register();
        ArmorEvents.register();
        PlayerStartingItemsEvent.register();

        // Brewing recipes are added last, after the items and effects they can refer to have been
        // registered.
        BrewingRecipes.registerRecipes();
    }

}
