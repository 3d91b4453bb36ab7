/*
 * Tests the mod's items against a server created on a temporary directory. The tests cover starter
 * items that a player id gets only once, kept across restarts through a saved list of ids, the
 * cure potion drunk over 32 ticks, brewing, swords, armor, spawn eggs, the creative tab and
 * translated tooltips. Helpers build a started server, join players at (0.5, 0, 0.5), put a stack
 * in the main hand, spawn mobs at (2.5, 0, 0.5) and flatten tooltips to text. Launcher.bootstrap
 * runs once before every test. Each test gets a fresh TempDir, so saved data carries over only
 * where a test restarts a server on the same directory.
 */
package com.example.bloodinfection999.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.common.entity.InfectedWaterWalkingMonster;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemsTest {
    /**
     * Namespace used to pick the mod's registry ids, and which no rendered tooltip line may
     * contain.
     */
    static final String NS = "bloodinfection999";
    /**
     * Block clicked with spawn eggs, one below the origin, so each spawned mob is expected at
     * block (0, 0, 0) directly above it.
     */
    static final class_2338 STONE = new class_2338(0, -1, 0);

    @TempDir
    Path dir;

    /**
     * Runs once for the class, before any server is built.
     */
    @BeforeAll
    static void boot() {
        Launcher.bootstrap();
    }

    /**
     * Returns a server already started on dir. Tests that must write a save file before start, or
     * that must avoid a generated world, build their server themselves and call start() later or
     * not at all.
     */
    static MinecraftServer server(Path dir) {
        MinecraftServer server = new MinecraftServer(dir);
        server.start();
        return server;
    }

    /**
     * The position is set before connect, so the player already stands at the centre of block (0,
     * 0, 0) when the server receives them. Passing a UUID used before models the same player
     * joining again.
     */
    static class_3222 join(MinecraftServer server, UUID uuid) {
        class_3222 player = new class_3222(server, server.method_30002(), uuid);
        player.method_5814(0.5, 0, 0.5);
        server.connect(player);
        return player;
    }

    /**
     * Each call joins a new random player, so every call gets its own inventory. The given count
     * of item then replaces whatever the join left in the main hand.
     */
    static class_3222 holding(MinecraftServer server, class_1792 item, int count) {
        class_3222 player = join(server, UUID.randomUUID());
        player.equipStack(class_1304.MAINHAND, new class_1799(item, count));
        return player;
    }

    /**
     * Adds the mob two blocks east of where join places players, on the same row.
     */
    static <T extends class_1309> T spawn(class_1937 world, class_1299<T> type) {
        T mob = type.method_5883(world, class_3730.field_16468);
        mob.method_5814(2.5, 0, 0.5);
        world.method_8649(mob);
        return mob;
    }

    static List<String> lines(class_1792 item) {
        return new class_1799(item).getTooltip(class_1836.BASIC).stream().map(class_2561::getString).toList();
    }

    /**
     * Sum of starter block items and starter papers: 2 right after a first join (one of each), and
     * 0 for an id that already received them.
     */
    static int starterItems(class_1657 player) {
        class_1661 inv = player.method_31548();
        return inv.count(BlockInit.INFECTED_BLOCK.method_8389()) + inv.count(ItemInit.STARTER_PAPER);
    }

    /**
     * Checks the once-per-id rule inside one server and again after a stop and restart on the same
     * dir, so the set of ids that got their items must be written on stop and read back on start.
     */
    @Test
    void starterItemsOnlyOnFirstJoinAlsoAfterRestart() {
        UUID id = UUID.randomUUID();
        // Not started: no generated block stands where the starter block goes.
        MinecraftServer server = new MinecraftServer(dir);
        // First join with id gives exactly one starter block and one paper.
        class_3222 first = join(server, id);
        assertEquals(1, first.method_31548().count(BlockInit.INFECTED_BLOCK.method_8389()));
        assertEquals(1, first.method_31548().count(ItemInit.STARTER_PAPER));
        // Joining again with the same id builds a new, empty player object, so a sum of 0 shows
        // that nothing was handed out a second time.
        assertEquals(0, starterItems(join(server, id)));
        // The starter block (hotbar slot 0) placed on stone: the block item puts its block on top.
        assertEquals(class_1269.field_5812, first.useItemOn(class_1268.MAIN_HAND, new class_2338(3, -1, 0)));
        assertSame(BlockInit.INFECTED_BLOCK, server.method_30002().method_8320(new class_2338(3, 0, 0)).method_26204());
        // Placing the block used up the only starter block item.
        assertEquals(0, first.method_31548().count(BlockInit.INFECTED_BLOCK.method_8389()));
        server.stop();

        // The restarted server must still know id, while an id it has never seen gets both items
        // (2).
        MinecraftServer again = server(dir);
        assertEquals(0, starterItems(join(again, id)));
        assertEquals(2, starterItems(join(again, UUID.randomUUID())));
    }

    /**
     * A hand-written save file with one bad entry is read on start. The valid id keeps its
     * once-only status, and the file written on stop holds only real UUIDs.
     */
    @Test
    void savedEntriesThatAreNotUuidsAreDropped() throws Exception {
        UUID known = UUID.randomUUID();
        MinecraftServer server = new MinecraftServer(dir);
        Path file = server.method_30002().method_17983().file("bloodinfection999_starter_items");
        // Files.writeString does not create missing parent directories, so they are made first.
        Files.createDirectories(file.getParent());
        // Shape read on start: an object whose players array holds UUID strings.
        Files.writeString(file, "{\"players\":[\"not-a-uuid\",\"" + known + "\"]}");
        server.start();
        // known is already in the file, so this join gets nothing.
        assertEquals(0, starterItems(join(server, known)));
        UUID fresh = UUID.randomUUID();
        assertEquals(2, starterItems(join(server, fresh)));
        server.stop();
        var saved = com.google.gson.JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("players");
        // After stop, the saved ids are exactly known and fresh: the bad entry is gone and the new
        // id was added.
        assertEquals(java.util.Set.of(known.toString(), fresh.toString()),
                new java.util.HashSet<>(saved.getAsJsonArray().asList().stream().map(e -> e.getAsString()).toList()));
        // Set equality alone would also pass with a repeated entry, and a size of 2 rules that
        // out.
        assertEquals(2, saved.getAsJsonArray().size());
    }

    /**
     * The drink takes 32 ticks after useItem. After 31 ticks the player is still using the potion
     * and still infected. The 32nd tick finishes the drink, removes both effects and leaves one
     * bottle in hand.
     */
    @Test
    void curePotionIsDrunkAndClearsTheInfection() {
        MinecraftServer server = server(dir);
        class_3222 player = holding(server, ItemInit.CURE_POTION, 1);
        player.method_6092(new class_1293(EffectInit.INFECTED, 1000));
        player.method_6092(new class_1293(EffectInit.INFECTION_TOXIN, 1000));

        // Using the potion only starts the drink; the effects stay until the use runs out.
        assertEquals(class_1269.field_21466, player.useItem(class_1268.MAIN_HAND));
        for (int i = 0; i < 31; i++) {
            server.tick();
        }
        assertTrue(player.isUsingItem());
        assertTrue(player.method_6059(EffectInit.INFECTED));
        server.tick();
        assertFalse(player.isUsingItem());
        assertFalse(player.method_6059(EffectInit.INFECTED));
        assertFalse(player.method_6059(EffectInit.INFECTION_TOXIN));
        class_1799 hand = player.getStackInHand(class_1268.MAIN_HAND);
        // The single potion is replaced in the hand by one bottle item (class_1802.field_8469).
        assertTrue(hand.method_31574(class_1802.field_8469) && hand.getCount() == 1);
        assertEquals(1, ItemInit.CURE_POTION.getMaxCount());
        assertEquals(class_1839.field_8946, ItemInit.CURE_POTION.method_7853(new class_1799(ItemInit.CURE_POTION)));
        // The lore sits between the name and the "No Effects" line.
        assertEquals(List.of("Cure Potion", "Cures the infection and its toxin", "No Effects"), lines(ItemInit.CURE_POTION));
        assertEquals(List.of(class_124.field_1080),
                new class_1799(ItemInit.CURE_POTION).getTooltip(class_1836.BASIC).get(1).getFormatting());
    }

    /**
     * With field_7477 set on method_31549() (the creative case in the test name), 32 ticks still
     * cure the player, but the potion stays in hand and no bottle appears.
     */
    @Test
    void creativePlayerKeepsThePotion() {
        MinecraftServer server = server(dir);
        class_3222 player = holding(server, ItemInit.CURE_POTION, 1);
        player.method_31549().field_7477 = true;
        player.method_6092(new class_1293(EffectInit.INFECTED, 1000));
        player.useItem(class_1268.MAIN_HAND);
        for (int i = 0; i < 32; i++) {
            server.tick();
        }
        assertFalse(player.method_6059(EffectInit.INFECTED));
        assertTrue(player.getStackInHand(class_1268.MAIN_HAND).method_31574(ItemInit.CURE_POTION));
        assertEquals(0, player.method_31548().count(class_1802.field_8469));
    }

    /**
     * Drinking one of 2 potions leaves 1 in hand, so the bottle cannot take the hand slot and goes
     * into the inventory. When the inventory has no room, the bottle must show up among the
     * world's drops instead.
     */
    @Test
    void bottleGoesToInventoryOrIsDroppedWhenFull() {
        MinecraftServer server = server(dir);
        class_3222 player = holding(server, ItemInit.CURE_POTION, 2);
        player.useItem(class_1268.MAIN_HAND);
        for (int i = 0; i < 32; i++) {
            server.tick();
        }
        assertEquals(1, player.getStackInHand(class_1268.MAIN_HAND).getCount());
        assertEquals(1, player.method_31548().count(class_1802.field_8469));

        class_3222 full = holding(server, ItemInit.CURE_POTION, 2);
        // Slot 0 keeps the remaining potion, and full stacks of 64 ingots fill every other main
        // slot, so the bottle has nowhere to go.
        for (int slot = 1; slot < class_1661.MAIN_SIZE; slot++) {
            full.method_31548().setStack(slot, new class_1799(ItemInit.INFECTED_INGOT, 64));
        }
        full.useItem(class_1268.MAIN_HAND);
        for (int i = 0; i < 32; i++) {
            server.tick();
        }
        assertEquals(0, full.method_31548().count(class_1802.field_8469));
        assertTrue(server.method_30002().drops.stream().anyMatch(d -> d.stack().method_31574(class_1802.field_8469)));
    }

    /**
     * Brewing the apple into class_1802.field_8574 must give the cure. A different ingredient
     * (flesh), or the apple on a bottle, must return the very same input stack (assertSame), not a
     * copy.
     */
    @Test
    void brewingAnInfectedAppleIntoAPotionMakesTheCure() {
        class_1845 brewing = server(dir).brewingRecipes;
        class_1799 potion = new class_1799(class_1802.field_8574);
        assertTrue(brewing.craft(new class_1799(ItemInit.INFECTED_APPLE), potion).method_31574(ItemInit.CURE_POTION));
        assertSame(potion, brewing.craft(new class_1799(ItemInit.INFECTED_FLESH), potion));
        class_1799 bottle = new class_1799(class_1802.field_8469);
        assertSame(bottle, brewing.craft(new class_1799(ItemInit.INFECTED_APPLE), bottle));
        // Apple food values are 4 nutrition and 2.4 saturation, compared within 1e-6.
        assertEquals(4, ItemInit.INFECTED_APPLE.getFood().nutrition());
        assertEquals(2.4f, ItemInit.INFECTED_APPLE.getFood().saturation(), 1e-6f);
    }

    /**
     * Checks each sword's durability and attack damage from the table, and that every sword has
     * attack speed 1.6 and stacks to 1. The infected sword has iron's durability (250) but stone's
     * damage (6).
     */
    @Test
    void swordsCarryTheirMaterialNumbers() {
        Object[][] expected = {
                {ItemInit.WOODEN_LONGSWORD, 59, 5f}, {ItemInit.STONE_LONGSWORD, 131, 6f},
                {ItemInit.IRON_LONGSWORD, 250, 8f}, {ItemInit.DIAMOND_LONGSWORD, 1561, 10f},
                {ItemInit.NETHERITE_LONGSWORD, 2031, 11f}, {ItemInit.INFECTED_SWORD, 250, 6f}};
        for (Object[] e : expected) {
            class_1792 sword = (class_1792) e[0];
            // The translation key is passed as the message, so a failure names the sword.
            assertEquals(e[1], sword.getMaxDamage(), sword.getTranslationKey());
            // e[2] is a boxed Float, and the cast unboxes it so the float overload with a
            // tolerance is used.
            assertEquals((float) e[2], sword.getAttackDamage(), 1e-6f, sword.getTranslationKey());
            assertEquals(1.6f, sword.getAttackSpeed(), 1e-6f);
            assertEquals(1, sword.getMaxCount());
        }
        // The infected tier loses drops where iron does.
        assertEquals(ItemInit.ModTiers.IRON.incorrectBlocksForDrops(), ItemInit.ModTiers.INFECTED.incorrectBlocksForDrops());
    }

    /**
     * The infected sword deals 6 damage and adds 200 ticks of toxin to a pig and to another
     * player. A villager takes the 6 damage but no effect. An iron longsword deals its 8 damage
     * with no effect.
     */
    @Test
    void infectedSwordPoisonsPlayersAndAnimalsOnly() {
        MinecraftServer server = server(dir);
        class_3218 world = server.method_30002();
        class_3222 player = holding(server, ItemInit.INFECTED_SWORD, 1);
        class_1452 pig = spawn(world, class_1299.PIG);
        player.attack(pig);
        // Pig health 10 minus the sword's 6 damage.
        assertEquals(10f - 6f, pig.getHealth(), 1e-6f);
        assertEquals(200, pig.method_6112(EffectInit.INFECTION_TOXIN).method_5584());
        // A size of 1 together with the toxin check means only the toxin was added, not INFECTED
        // as well.
        assertEquals(1, pig.getStatusEffects().size());

        class_3222 other = join(server, UUID.randomUUID());
        player.attack(other);
        assertEquals(200, other.method_6112(EffectInit.INFECTION_TOXIN).method_5584());

        class_1646 villager = spawn(world, class_1299.VILLAGER);
        player.attack(villager);
        assertEquals(20f - 6f, villager.getHealth(), 1e-6f);
        assertTrue(villager.getStatusEffects().isEmpty());

        class_1452 pig2 = spawn(world, class_1299.PIG);
        holding(server, ItemInit.IRON_LONGSWORD, 1).attack(pig2);
        // 10 minus the iron longsword's 8 leaves 2.
        assertEquals(2f, pig2.getHealth(), 1e-6f);
        assertTrue(pig2.getStatusEffects().isEmpty());
    }

    /**
     * Pieces run helmet, chestplate, leggings, boots, and the arrays at the same index hold their
     * values. Defense adds up to 3 + 8 + 6 + 3 = 20.
     */
    @Test
    void infectedArmorNumbers() {
        class_1792[] pieces = {ItemInit.INFECTED_HELMET, ItemInit.INFECTED_CHESTPLATE, ItemInit.INFECTED_LEGGINGS,
                ItemInit.INFECTED_BOOTS};
        int[] durability = {275, 400, 375, 325};
        int[] defense = {3, 8, 6, 3};
        for (int i = 0; i < 4; i++) {
            assertEquals(durability[i], pieces[i].getMaxDamage());
            assertEquals(defense[i], pieces[i].getDefense());
            assertEquals(1, pieces[i].getMaxCount());
        }
    }

    /** Of 3000 hits by a pig on a player wearing this, how many gave the pig the toxin (removed after each). */
    int attackerPoisonings(class_1792 worn, class_1304 slot) {
        MinecraftServer server = server(dir);
        class_3222 player = join(server, UUID.randomUUID());
        // A null worn means no armor, and slot is then never read, so it may be null too.
        if (worn != null) {
            player.equipStack(slot, new class_1799(worn));
        }
        class_1452 pig = spawn(server.method_30002(), class_1299.PIG);
        int poisoned = 0;
        for (int hit = 0; hit < 3000; hit++) {
            // Each hit damages the player by 1 with the pig's mobAttack source.
            player.method_64419(player.method_48923().mobAttack(pig), 1f);
            // Refilling health after every hit keeps the player alive through all 3000 hits.
            player.setHealth(player.getMaxHealth());
            if (pig.method_6059(EffectInit.INFECTION_TOXIN)) {
                assertEquals(200, pig.method_6112(EffectInit.INFECTION_TOXIN).method_5584());
                // Removing the toxin lets the next hit's poisoning be counted anew, and each
                // poisoning must last a fresh 200 ticks.
                pig.method_6016(EffectInit.INFECTION_TOXIN);
                poisoned++;
            }
        }
        // The wearer must never receive the toxin themselves.
        assertFalse(player.method_6059(EffectInit.INFECTION_TOXIN));
        return poisoned;
    }

    /**
     * At 1% chance, 3000 hits give about 30 poisonings, with a standard deviation of about 5.4, so
     * 10 to 60 leaves room for chance. The helmet alone must poison at least once. No armor, or a
     * sword in slot field_6174, must give 0.
     */
    @Test
    void infectedArmorPoisonsTheAttackerOnePercentOfTheTime() {
        int boots = attackerPoisonings(ItemInit.INFECTED_BOOTS, class_1304.field_6166);
        assertTrue(boots >= 10 && boots <= 60, "poisoned " + boots + " of 3000");
        assertTrue(attackerPoisonings(ItemInit.INFECTED_HELMET, class_1304.field_6169) > 0);
        assertEquals(0, attackerPoisonings(null, null));
        assertEquals(0, attackerPoisonings(ItemInit.IRON_LONGSWORD, class_1304.field_6174));
    }

    /**
     * Each egg in turn goes on its own new server, starting with 3 eggs. Using it on STONE must
     * spawn exactly one mob of the expected type at (0, 0, 0) and leave 2 eggs. Phase-2 eggs must
     * spawn phase 2.
     */
    @Test
    void spawnEggsSpawnTheirMobAndPhaseEggsPhaseTwo() {
        Object[][] eggs = {
                {ItemInit.INFECTED_IRON_GOLEM_SPAWN_EGG, EntityInit.INFECTED_IRON_GOLEM, 1},
                {ItemInit.INFECTED_CHICKEN_SPAWN_EGG, EntityInit.INFECTED_CHICKEN, 1},
                {ItemInit.INFECTED_PIG_SPAWN_EGG, EntityInit.INFECTED_PIG, 1},
                {ItemInit.INFECTED_SHEEP_SPAWN_EGG, EntityInit.INFECTED_SHEEP, 1},
                {ItemInit.INFECTED_COW_SPAWN_EGG, EntityInit.INFECTED_COW, 1},
                {ItemInit.INFECTED_VILLAGER_SPAWN_EGG, EntityInit.INFECTED_VILLAGER, 1},
                {ItemInit.INFECTED_BUNNY_SPAWN_EGG, EntityInit.INFECTED_BUNNY, 1},
                {ItemInit.INFECTED_CAT_SPAWN_EGG, EntityInit.INFECTED_CAT, 1},
                {ItemInit.INFECTED_SQUID_SPAWN_EGG, EntityInit.INFECTED_SQUID, 1},
                {ItemInit.INFECTED_CHICKEN_PHASE2_SPAWN_EGG, EntityInit.INFECTED_CHICKEN, 2},
                {ItemInit.INFECTED_COW_PHASE2_SPAWN_EGG, EntityInit.INFECTED_COW, 2},
                {ItemInit.INFECTED_CAT_PHASE2_SPAWN_EGG, EntityInit.INFECTED_CAT, 2}};
        for (Object[] e : eggs) {
            // A new server for each egg, so the type filter finds only this egg's mob.
            MinecraftServer server = server(dir);
            class_3222 player = holding(server, (class_1792) e[0], 3);
            assertEquals(class_1269.field_5812, player.useItemOn(class_1268.MAIN_HAND, STONE));
            List<class_1297> spawned = server.method_30002().getEntities().stream()
                    .filter(x -> x.getType() == e[1]).toList();
            assertEquals(1, spawned.size(), e[0].toString());
            class_1297 mob = spawned.get(0);
            assertEquals(new class_2338(0, 0, 0), mob.method_24515());
            // Mobs that are not InfectedWaterWalkingMonster have no phase to read, so their table
            // row must say 1.
            if (mob instanceof InfectedWaterWalkingMonster infected) {
                assertEquals(e[2], infected.getPhase());
            } else {
                assertEquals(1, e[2]);
            }
            assertEquals(2, player.getStackInHand(class_1268.MAIN_HAND).getCount());
        }
    }

    /**
     * With field_7477 set, two uses must spawn two cows and still leave the single egg in hand.
     */
    @Test
    void creativePlayerKeepsTheEgg() {
        MinecraftServer server = server(dir);
        class_3222 player = holding(server, ItemInit.INFECTED_COW_PHASE2_SPAWN_EGG, 1);
        player.method_31549().field_7477 = true;
        player.useItemOn(class_1268.MAIN_HAND, STONE);
        player.useItemOn(class_1268.MAIN_HAND, STONE);
        assertEquals(1, player.getStackInHand(class_1268.MAIN_HAND).getCount());
        assertEquals(2, server.method_30002().getEntities().stream()
                .filter(x -> x.getType() == EntityInit.INFECTED_COW).count());
    }

    /**
     * The tab is looked up by its id and must be the very object CreativeTabInit holds. Its
     * display stacks must list exactly these 30 item paths in this order.
     */
    @Test
    void creativeTabListsItsThirtyEntries() {
        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655(NS, "blood_infection_tab"));
        assertSame(CreativeTabInit.BLOOD_INFECTION_TAB, tab);
        List<String> ids = tab.getDisplayStacks(new class_1761.DisplayContext(false)).stream()
                .map(s -> s.getItem().getKey().value().path()).toList();
        assertEquals(List.of("infected_chicken_spawn_egg", "infected_chicken_phase2_spawn_egg", "infected_pig_spawn_egg",
                "infected_sheep_spawn_egg", "infected_cow_spawn_egg", "infected_cow_phase2_spawn_egg",
                "infected_villager_spawn_egg", "infected_bunny_spawn_egg", "infected_cat_spawn_egg",
                "infected_cat_phase2_spawn_egg", "infected_iron_golem_spawn_egg", "infected_squid_spawn_egg",
                "cure_potion", "infected_flesh", "infected_apple", "handle", "infected_ingot", "infected_sword",
                "wooden_longsword", "stone_longsword", "iron_longsword", "diamond_longsword", "netherite_longsword",
                "infected_helmet", "infected_chestplate", "infected_leggings", "infected_boots", "starter_paper",
                "infected_block", "infected_log"), ids);
        assertTrue(tab.getIcon().method_31574(ItemInit.INFECTED_FLESH));
        assertEquals("Blood Infection 999", tab.getDisplayName().getString());
        assertEquals("Infected Block", new class_1799(BlockInit.INFECTED_BLOCK).getName().getString());
    }

    /**
     * Checks that lore is the second tooltip line. It then scans every item of the mod at
     * class_1836.ADVANCED, and every block, entity and effect id, so that no raw translation key
     * shows through.
     */
    @Test
    void tooltipsShowLoreFirstAndNoRawKeys() {
        assertEquals(List.of("Infected Flesh", "Torn from an infected creature"), lines(ItemInit.INFECTED_FLESH));
        assertEquals(List.of("Handle", "Used to craft longswords"), lines(ItemInit.HANDLE));
        assertEquals(List.of("Starter Paper", "Place the block to start the infection! Good luck!"),
                lines(ItemInit.STARTER_PAPER));
        assertEquals(List.of(class_124.field_1080),
                new class_1799(ItemInit.HANDLE).getTooltip(class_1836.BASIC).get(1).getFormatting());

        for (class_2960 id : class_7923.field_41178.ids()) {
            if (id.namespace().equals(NS)) {
                for (class_2561 line : new class_1799(class_7923.field_41178.get(id)).getTooltip(class_1836.ADVANCED)) {
                    // Any tooltip line containing the namespace fails, whatever text it is.
                    assertFalse(line.getString().contains(NS), line.getString());
                }
            }
        }
        for (String kind : new String[] {"block", "entity", "effect"}) {
            var registry = kind.equals("block") ? class_7923.field_41175
                    : kind.equals("entity") ? class_7923.field_41177 : class_7923.field_41174;
            // The filter before peek keeps count() from skipping the peek; since Java 9, count may
            // skip intermediate steps when it can get the size straight from the source.
            long named = registry.ids().stream().filter(id -> id.namespace().equals(NS)).peek(id -> {
                // Builds a key such as block.bloodinfection999.<path>. A translation equal to the
                // key itself counts as missing.
                String key = kind + "." + NS + "." + id.path();
                assertNotEquals(key, class_5250.translate(key));
            }).count();
            // Needs at least two ids per kind, so a registry with none of the mod's entries cannot
            // pass without checking anything.
            assertTrue(named >= 2);
        }
    }
}
