/*
 * Client-only setup that tells Fabric how to draw the infected mobs. Six model layers are first
 * bound to the static createBodyLayer factories of their models. Then each of the nine infected
 * entity types from EntityInit gets a renderer factory. The layer ids all come from
 * ModModelLayers, so every piece of code that needs a layer refers to the same constants.
 */
package com.example.bloodinfection999.client;

import com.example.bloodinfection999.client.model.InfectedBunnyModel;
import com.example.bloodinfection999.client.model.InfectedIronGolemModel;
import com.example.bloodinfection999.client.model.InfectedPigModel;
import com.example.bloodinfection999.client.model.InfectedSheepModel;
import com.example.bloodinfection999.client.model.InfectedSquidModel;
import com.example.bloodinfection999.client.model.InfectedVillagerModel;
import com.example.bloodinfection999.client.renderer.InfectedBunnyRenderer;
import com.example.bloodinfection999.client.renderer.InfectedCatRenderer;
import com.example.bloodinfection999.client.renderer.InfectedChickenRenderer;
import com.example.bloodinfection999.client.renderer.InfectedCowRenderer;
import com.example.bloodinfection999.client.renderer.InfectedIronGolemRenderer;
import com.example.bloodinfection999.client.renderer.InfectedPigRenderer;
import com.example.bloodinfection999.client.renderer.InfectedSheepRenderer;
import com.example.bloodinfection999.client.renderer.InfectedSquidRenderer;
import com.example.bloodinfection999.client.renderer.InfectedVillagerRenderer;
import com.example.bloodinfection999.core.init.EntityInit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ClientEvents implements ClientModInitializer {

    /**
     * Runs once on the client after the common initializer; a dedicated server never calls it.
     */
    @Override
    public void onInitializeClient() {
        // Registering a layer stores only the factory. The mesh is built later, when the game
        // loads its entity models, which is why a method reference is passed instead of its
        // result.
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_PIG_LAYER, InfectedPigModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_SHEEP_LAYER, InfectedSheepModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_VILLAGER_LAYER, InfectedVillagerModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_BUNNY_LAYER, InfectedBunnyModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_IRON_GOLEM_LAYER, InfectedIronGolemModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.INFECTED_SQUID_LAYER, InfectedSquidModel::createBodyLayer);

        // Each constructor reference becomes a factory that takes the renderer context. The
        // renderer itself is created when the game builds its renderer set, not at this call.
        EntityRendererRegistry.register(EntityInit.INFECTED_BUNNY, InfectedBunnyRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_PIG, InfectedPigRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_SHEEP, InfectedSheepRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_VILLAGER, InfectedVillagerRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_IRON_GOLEM, InfectedIronGolemRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_SQUID, InfectedSquidRenderer::new);
        // The cat, chicken and cow renderers have no layer registered in this method, unlike the
        // six types above.
        EntityRendererRegistry.register(EntityInit.INFECTED_CAT, InfectedCatRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_CHICKEN, InfectedChickenRenderer::new);
        EntityRendererRegistry.register(EntityInit.INFECTED_COW, InfectedCowRenderer::new);
    }

}
