/*
 * Drives a server and a client to check the mod's client side. It covers model layers, the nine
 * entity renderers, render states filled from entities, models posed from those states, GeckoLib
 * mobs that choose resources and animations by phase, and the config screen opened from Mod Menu.
 * One server, world and client are shared by every test in the class. Entities and config values
 * changed in one test stay in place for the next, and restoreConfig puts the spread interval back
 * once all tests have run.
 */
package com.example.bloodinfection999.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.client.screen.BloodInfectionConfigScreen;
import com.example.bloodinfection999.common.config.BloodInfectionConfig;
import com.example.bloodinfection999.common.entity.InfectedWaterWalkingMonster;
import com.example.bloodinfection999.core.init.EntityInit;
import com.terraformersmc.modmenu.gui.ModsScreen;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientTest {
    static class_310 client;
    static class_3218 world;
    /**
     * Taken in start, before any screen test changes the interval, so restoreConfig can write back
     * the value the class began with.
     */
    static int savedInterval;

    @BeforeAll
    static void start(@TempDir Path dir) {
        Launcher.bootstrap();
        MinecraftServer server = new MinecraftServer(dir);
        server.start();
        // All entities in this class are created in this one world.
        world = server.method_30002();
        client = new class_310();
        savedInterval = BloodInfectionConfig.getSpreadIntervalTicks();
    }

    // The screens change the shared config; later test classes in this JVM get it back as it was.
    @AfterAll
    static void restoreConfig() {
        BloodInfectionConfig.setSpreadIntervalTicks(savedInterval);
        BloodInfectionConfig.saveCommonConfig();
    }

    /**
     * Creates the entity and places it at (0.5, 0, 0.5), but never adds it to the world. The phase
     * is set only on InfectedWaterWalkingMonster; for other types the argument is ignored.
     */
    static <T extends class_1297> T spawn(class_1299<T> type, int phase) {
        T entity = type.method_5883(world, class_3730.field_16459);
        entity.method_5814(0.5, 0, 0.5);
        if (entity instanceof InfectedWaterWalkingMonster mob) mob.setPhase(phase);
        return entity;
    }

    // Walks the entity along x for some ticks, so the host updates its limb swing from the movement.
    static <T extends class_1309> T walk(T entity) {
        // The velocity is set again before each of the ten ticks, so the entity moves steadily.
        // The villager test then requires a limb swing amount above 0.1.
        for (int i = 0; i < 10; i++) {
            entity.method_18800(0.3, 0, 0);
            entity.method_5773();
        }
        return entity;
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1309> class_922<T, InfectedRenderState, ?> living(T entity) {
        // The cast is unchecked, so a renderer whose state is not InfectedRenderState would only
        // fail later, when its state is used.
        return (class_922<T, InfectedRenderState, ?>) client.getRenderer(entity);
    }

    @SuppressWarnings("unchecked")
    static <T extends class_1297 & GeoEntity> GeoEntityRenderer.Frame<InfectedRenderState> frame(T entity) {
        // Renders at partial tick 0 and returns the frame, which carries the state and the model,
        // texture and animation ids chosen for it.
        return ((GeoEntityRenderer<T, InfectedRenderState>) client.getRenderer(entity)).render(entity, 0.0F);
    }

    static String anim(GeoEntity entity) {
        // Reads the first stage of the animation that the controller named "controller" holds now,
        // so it reflects what the last frame chose.
        AnimationController<?> c = entity.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
        return c.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    static class_630 part(class_630 root, String... path) {
        // Follows the child names in order, e.g. part(root, "body", "head") is the head child of
        // root's body child.
        for (String name : path) root = root.method_32086(name);
        return root;
    }

    // Six layers baked into part trees, nine renderers built from them.
    @Test
    void layersBakeAndAllNineRenderersBuild() {
        // Nine renderers but six layers: cow, chicken and cat are rendered through GeckoLib in the
        // tests below.
        assertEquals(6, client.modelLayers.size());
        class_5617.class_5618 ctx = client.rendererContext;
        assertTrue(ctx.method_32167(ModModelLayers.INFECTED_PIG_LAYER).children().keySet()
                .containsAll(List.of("head", "body", "rightHindLeg", "leftHindLeg", "rightFrontLeg", "leftFrontLeg")));
        assertEquals(4, ctx.method_32167(ModModelLayers.INFECTED_SHEEP_LAYER).children().keySet().stream().filter(n -> n.endsWith("Leg")).count());
        // The squid's tree is nested four levels deep, and this walks the whole path.
        assertNotNull(part(ctx.method_32167(ModModelLayers.INFECTED_SQUID_LAYER), "body", "tentacle8", "top", "cube_r1"));
        // The villager's arms are baked with a fixed pitch of -0.75.
        assertEquals(-0.75F, part(ctx.method_32167(ModModelLayers.INFECTED_VILLAGER_LAYER), "body", "arms").field_3654);
        // Each bake is a fresh tree, so two renderers never share a part.
        assertNotSame(ctx.method_32167(ModModelLayers.INFECTED_BUNNY_LAYER), ctx.method_32167(ModModelLayers.INFECTED_BUNNY_LAYER));
        List<class_1299<?>> types = List.of(EntityInit.INFECTED_BUNNY, EntityInit.INFECTED_PIG, EntityInit.INFECTED_SHEEP,
                EntityInit.INFECTED_VILLAGER, EntityInit.INFECTED_IRON_GOLEM, EntityInit.INFECTED_SQUID,
                EntityInit.INFECTED_CAT, EntityInit.INFECTED_CHICKEN, EntityInit.INFECTED_COW);
        assertEquals(9, client.renderers.size());
        for (class_1299<?> type : types) assertNotNull(client.renderers.get(type), type.toString());
        // An id that was never registered as a layer throws IllegalArgumentException rather than
        // giving an empty tree.
        assertThrows(IllegalArgumentException.class, () -> ctx.method_32167(new class_5601(class_2960.method_60655("bloodinfection999", "none"), "main")));
    }

    // Render state filled from the entity, model posed from it, texture answered.
    @Test
    void walkingVillagerSwingsLegsOppositeWays() {
        var villager = walk(spawn(EntityInit.INFECTED_VILLAGER, 2));
        var renderer = living(villager);
        InfectedRenderState state = renderer.render(villager, 0.5F);
        // The state's age is the entity's age plus the partial tick, e.g. age 10 at partial 0.5
        // gives 10.5.
        assertEquals(villager.age + 0.5F, state.field_53328);
        assertTrue(villager.limbSwingAmount > 0.1F, "moved: " + villager.limbSwingAmount);
        assertEquals(villager.limbSwing, state.field_53450);
        assertEquals(villager.limbSwingAmount, state.field_53451);
        assertEquals(2, state.phase);
        class_630 body = renderer.getModel().getRoot().method_32086("body");
        // Unlike pig and sheep, the villager's legs and head are children of body, not of the
        // root. leg1 must mirror leg0 exactly.
        float leg0 = body.method_32086("leg0").field_3654, leg1 = body.method_32086("leg1").field_3654;
        assertNotEquals(0.0F, leg0);
        assertEquals(-leg0, leg1, 1e-5);
        // Walking: no head twitch.
        assertEquals(0.0F, body.method_32086("head").field_3654);
        // Only the path is compared here; the squid check below compares the full id with its
        // namespace.
        assertEquals("textures/entity/infected_villager.png", renderer.method_3885(state).path());
    }

    @Test
    void standingGolemNodsWithAge() {
        // The golem is never walked, so its swing amount is 0 and its head pitch comes from age
        // alone, as sin(age · 0.15) · 0.15.
        var golem = spawn(EntityInit.INFECTED_IRON_GOLEM, 2);
        var renderer = living(golem);
        // The head part is fetched once and read after each render, because each render poses the
        // same part object in place.
        class_630 head = part(renderer.getModel().getRoot(), "body", "head");
        renderer.render(golem, 0.0F);
        float before = head.field_3654;
        // Raising age by 5 moves the nod. For example, from age 0 to 5 the pitch goes from 0 to
        // sin(0.75) · 0.15 ≈ 0.102.
        golem.age += 5;
        InfectedRenderState state = renderer.render(golem, 0.0F);
        assertEquals(0.0F, state.field_53451);
        assertEquals(2, state.phase);
        assertEquals((float) Math.sin(state.field_53328 * 0.15F) * 0.15F, head.field_3654, 1e-6);
        assertNotEquals(before, head.field_3654);
        assertEquals("textures/entity/infected_iron_golem.png", renderer.method_3885(state).path());
    }

    @Test
    void pigSheepBunnySquidFillPhaseAndPose() {
        // cos(x + π) = -cos(x), so in the gait checked here the two hind legs, and likewise the
        // two front legs, are exact negatives within float error.
        for (var type : List.of(EntityInit.INFECTED_PIG, EntityInit.INFECTED_SHEEP)) {
            var mob = walk(spawn(type, 2));
            var renderer = living(mob);
            InfectedRenderState state = renderer.render(mob, 0.0F);
            assertEquals(2, state.phase);
            class_630 root = renderer.getModel().getRoot();
            float rh = root.method_32086("rightHindLeg").field_3654;
            assertNotEquals(0.0F, rh);
            assertEquals(-rh, root.method_32086("leftHindLeg").field_3654, 1e-5);
            assertEquals(rh, root.method_32086("leftFrontLeg").field_3654, 1e-5);
            assertEquals(-rh, root.method_32086("rightFrontLeg").field_3654, 1e-5);
            assertEquals("textures/entity/infected_" + (type == EntityInit.INFECTED_PIG ? "pig" : "sheep") + ".png", renderer.method_3885(state).path());
        }
        var bunny = walk(spawn(EntityInit.INFECTED_BUNNY, 2));
        var bunnyRenderer = living(bunny);
        InfectedRenderState bs = bunnyRenderer.render(bunny, 0.0F);
        assertEquals(2, bs.phase);
        assertEquals("textures/entity/infected_bunny.png", bunnyRenderer.method_3885(bs).path());
        // The bunny's legs have other names, and one of them must move after walking.
        assertNotEquals(0.0F, bunnyRenderer.getModel().getRoot().method_32086("frontLegRight").field_3654);
        // The squid is phase 1 and standing. Its teeth sway from age alone, as sin(age · 0.2) ·
        // 0.05.
        var squid = spawn(EntityInit.INFECTED_SQUID, 1);
        var squidRenderer = living(squid);
        InfectedRenderState s = squidRenderer.render(squid, 0.0F);
        assertEquals((float) Math.sin(s.field_53328 * 0.2F) * 0.05F, part(squidRenderer.getModel().getRoot(), "body", "teeth1").field_3654, 1e-6);
        // This compares the full id, namespace included.
        assertEquals("bloodinfection999:textures/entity/infected_squid.png", squidRenderer.method_3885(s).toString());
    }

    // GeckoLib mobs pick their phase's ids and their controller's animation every frame.
    @Test
    void geckoLibCowWalksIdlesAndDiesByPhase() {
        // A phase 1 cow with no velocity, so its controller chooses "idle".
        var cow = spawn(EntityInit.INFECTED_COW, 1);
        var f = frame(cow);
        assertEquals(1, f.state().getGeckolibData(InfectedRenderState.INFECTED_PHASE));
        assertEquals("geo/entity/infectedcowphase1.geo.json", f.model().path());
        assertEquals("textures/entity/infectedcowphase1.png", f.texture().path());
        assertEquals("animations/entity/infectedcowphase1.animation.json", f.animation().path());
        // The fallback list holds the other phase's file: phase 1 falls back to phase 2's, and
        // after setPhase(2) phase 2 falls back to phase 1's.
        assertEquals(List.of(class_2960.method_60655("bloodinfection999", "animations/entity/infectedcowphase2.animation.json")), f.animationFallbacks());
        assertEquals("idle", anim(cow));
        // The velocity is set without a tick; the next frame alone reads it and switches to
        // "walk".
        cow.method_18800(0.2, 0, 0);
        frame(cow);
        assertEquals("walk", anim(cow));
        cow.setPhase(2);
        f = frame(cow);
        // In phase 2 the cow plays "die" even though it still has the velocity set above.
        assertEquals("die", anim(cow));
        assertEquals("textures/entity/infectedcowphase2.png", f.texture().path());
        assertEquals("animations/entity/infectedcowphase2.animation.json", f.animation().path());
        assertEquals("animations/entity/infectedcowphase1.animation.json", f.animationFallbacks().get(0).path());
    }

    @Test
    void geckoLibChickenIdlesWhileMovingInPhaseTwoAndCatWalks() {
        // The chicken walks in phase 1, but with the same velocity it idles once it is in phase 2.
        var chicken = spawn(EntityInit.INFECTED_CHICKEN, 1);
        chicken.method_18800(0, 0, 0.2);
        frame(chicken);
        assertEquals("walk", anim(chicken));
        chicken.setPhase(2);
        assertEquals("textures/entity/infectedchickenphase2.png", frame(chicken).texture().path());
        assertEquals("idle", anim(chicken));
        var cat = spawn(EntityInit.INFECTED_CAT, 2);
        // -0.1 on x counts as moving; the sign of the velocity does not matter.
        cat.method_18800(-0.1, 0, 0);
        assertEquals("geo/entity/infectedcatphase2.geo.json", frame(cat).model().path());
        assertEquals("walk", anim(cat));
        // Below 0.015 blocks a tick on average the host counts the cat as standing.
        cat.method_18800(0.01, 0, 0.01);
        frame(cat);
        assertEquals("idle", anim(cat));
    }

    @Test
    void phaseModelFallsBackToPhaseOneWithoutOrWithOtherPhase() {
        // Phase 3 has no files of its own, so the model uses phase 1. An empty render state with
        // no phase data does the same.
        var cow = spawn(EntityInit.INFECTED_COW, 3);
        @SuppressWarnings("unchecked")
        var model = ((GeoEntityRenderer<?, InfectedRenderState>) client.getRenderer(cow)).getGeoModel();
        InfectedRenderState empty = new InfectedRenderState();
        assertEquals("textures/entity/infectedcowphase1.png", model.getTextureResource(empty).path());
        assertEquals("textures/entity/infectedcowphase1.png", frame(cow).texture().path());
    }

    // The config screen, opened from the host's mod list through the "modmenu" entrypoint.
    static BloodInfectionConfigScreen openConfig(ModsScreen mods) {
        // Shows the mod list and clicks just inside the corner of its first child, the entry that
        // opens this mod's config.
        client.method_1507(mods);
        class_339 configure = mods.children().get(0);
        assertTrue(mods.mouseClicked(configure.x + 1, configure.y + 1));
        return assertInstanceOf(BloodInfectionConfigScreen.class, client.currentScreen);
    }

    static void press(class_437 screen, String label) {
        // Finds the first button whose label matches exactly and clicks its centre. orElseThrow
        // fails the test if no button has that label.
        class_339 b = screen.children().stream().filter(c -> c instanceof class_4185 && c.getMessage().getString().equals(label)).findFirst().orElseThrow();
        assertTrue(screen.mouseClicked(b.x + b.width / 2.0, b.y + b.height / 2.0));
    }

    static class_342 field(class_437 screen) {
        // Takes the first text field child, the only input the screen offers.
        return (class_342) screen.children().stream().filter(c -> c instanceof class_342).findFirst().orElseThrow();
    }

    static List<String> draw(class_437 screen) {
        // Draws into a context that records the text it is given, tooltips included, and returns
        // those strings.
        class_332 ctx = new class_332(client.textRenderer);
        screen.renderWithTooltip(ctx, 0, 0, 0.0F);
        return ctx.strings();
    }

    static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("bloodinfection999.properties");
    }

    @Test
    void configScreenSavesAValidIntervalAndReturnsToTheModList() throws Exception {
        // Exactly one "modmenu" entrypoint may be declared.
        assertEquals(1, FabricLoader.getInstance().getEntrypoints("modmenu", com.terraformersmc.modmenu.api.ModMenuApi.class).size());
        ModsScreen mods = new ModsScreen();
        BloodInfectionConfigScreen screen = openConfig(mods);
        String current = String.valueOf(BloodInfectionConfig.getSpreadIntervalTicks());
        // The field opens holding the current interval as plain decimal text.
        assertEquals(current, field(screen).method_1882());
        assertTrue(draw(screen).containsAll(List.of("Blood Infection 999 Config", "Spread interval (ticks, lower = faster)", current, "Done", "Cancel")));
        // The field starts focused, so the charTyped below reaches it with no click.
        assertSame(field(screen), screen.getFocused());
        field(screen).method_1852("");
        // The spaces around 30 are tolerated: the value saved is 30.
        screen.charTyped(" 30 ");
        press(screen, "Done");
        // Done returns to the same ModsScreen instance that opened the screen.
        assertSame(mods, client.currentScreen);
        assertEquals(30, BloodInfectionConfig.getSpreadIntervalTicks());
        assertTrue(Files.readString(configFile()).contains("spreadIntervalTicks=30"));
    }

    @Test
    void configScreenRejectsBadTextAndCancelDoesNotSave() throws Exception {
        ModsScreen mods = new ModsScreen();
        BloodInfectionConfigScreen screen = openConfig(mods);
        // The value is saved here, after the screen opened, so the file contents can be compared
        // once Cancel is pressed.
        BloodInfectionConfig.setSpreadIntervalTicks(77);
        BloodInfectionConfig.saveCommonConfig();
        String saved = Files.readString(configFile());
        // "123456" is cut to the field's five characters: 12345 is still out of range.
        for (String bad : List.of("abc", "0", "1201", "-5", "", "123456")) {
            field(screen).method_1852(bad);
            press(screen, "Done");
            assertSame(screen, client.currentScreen, bad);
            assertTrue(draw(screen).contains("Enter a number between 1 and 1200."), bad);
        }
        // The last text typed is left cut to five characters.
        assertEquals("12345", field(screen).method_1882());
        assertEquals(77, BloodInfectionConfig.getSpreadIntervalTicks());
        field(screen).method_1852("999");
        // Cancel drops the 999 in the field. Both the value and the file text stay exactly as
        // saved.
        press(screen, "Cancel");
        assertSame(mods, client.currentScreen);
        assertEquals(77, BloodInfectionConfig.getSpreadIntervalTicks());
        assertEquals(saved, Files.readString(configFile()));
    }

    @Test
    void configScreenAcceptsBoundsAndClearsTheMessage() {
        BloodInfectionConfigScreen screen = openConfig(new ModsScreen());
        field(screen).method_1852("x");
        press(screen, "Done");
        // After a rejected "x", a valid 1200 is still accepted. A newly opened screen then shows
        // no error message.
        field(screen).method_1852("1200");
        press(screen, "Done");
        assertEquals(1200, BloodInfectionConfig.getSpreadIntervalTicks());
        screen = openConfig(new ModsScreen());
        assertFalse(draw(screen).contains("Enter a number between 1 and 1200."));
        // 1 and 1200, the two ends of the range, are both accepted.
        field(screen).method_1852("1");
        press(screen, "Done");
        assertEquals(1, BloodInfectionConfig.getSpreadIntervalTicks());
        // With no parent the screen closes to no screen at all.
        client.method_1507(new BloodInfectionConfigScreen(null));
        press(client.currentScreen, "Cancel");
        assertNull(client.currentScreen);
    }
}
