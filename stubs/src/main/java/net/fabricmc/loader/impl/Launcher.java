// Stand-in for Fabric Loader's launch and the game's start: loads the mods' entrypoints, then plays one short server session.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean booted;

    private Launcher() {}

    /** Once per JVM: reads every fabric.mod.json on the classpath, creates its entrypoints, calls main then client ones. */
    public static synchronized void bootstrap() {
        if (booted) return;
        booted = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(r).getAsJsonObject();
                    mods.add(mod);
                    MOD_IDS.add(mod.get("id").getAsString());
                }
            }
            for (JsonObject mod : mods) {
                if (!mod.has("entrypoints")) continue;
                for (Map.Entry<String, JsonElement> e : mod.getAsJsonObject("entrypoints").entrySet()) {
                    for (JsonElement ep : e.getValue().getAsJsonArray()) {
                        String name = ep.isJsonObject() ? ep.getAsJsonObject().get("value").getAsString() : ep.getAsString();
                        // Each entry must name a class with a no-argument constructor, and it is
                        // built here at once; Fabric Loader's default adapter also accepts
                        // Class::field or Class::method references, and it creates instances when
                        // they are first asked for.
                        FabricLoader.getInstance().addEntrypoint(e.getKey(), Class.forName(name).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
        // Client entrypoints run here even though a server session follows, and 'server' ones
        // never run; Fabric Loader runs 'client' entrypoints only in a client and 'server' ones
        // only on a dedicated server.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /** args[0]: number of server ticks (default 1200). */
    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 1200;
        bootstrap();
        MinecraftServer server = new MinecraftServer(Path.of("").toAbsolutePath());
        server.start();
        class_3218 world = server.method_30002();
        Map<String, Integer> generated = new TreeMap<>();
        for (class_2338 pos : world.generated) {
            generated.merge(String.valueOf(class_7923.field_41175.getId(world.method_8320(pos).method_26204())), 1, Integer::sum);
        }
        System.out.println("World generation placed: " + generated);
        class_3222 player = new class_3222(server, world, UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)));
        player.method_5814(0.5, 0, 0.5);
        server.connect(player);
        for (String id : MOD_IDS) {
            var block = class_7923.field_41175.get(class_2960.method_60655(id, "infected_block"));
            if (block != null) world.method_8652(new class_2338(1, 0, 0), block.method_9564(), 3);
        }
        System.out.println("Mods: " + MOD_IDS + "; running " + ticks + " ticks");
        for (int t = 1; t <= ticks; t++) {
            server.tick();
            if (t % Math.max(1, ticks / 5) == 0 || t == ticks) {
                System.out.println("tick " + t + ": saved data " + world.method_17983().snapshot());
            }
        }
        server.stop();
        for (String id : MOD_IDS) {
            System.out.println("Registered by " + id + ": blocks " + count(class_7923.field_41175, id)
                    + ", items " + count(class_7923.field_41178, id)
                    + ", entity types " + count(class_7923.field_41177, id)
                    + ", effects " + count(class_7923.field_41174, id)
                    + ", sounds " + count(class_7923.field_41172, id));
        }
        System.out.println("Player: " + (player.isRemoved() ? "died" : "health " + player.getHealth()));
        System.out.println("Saved data: " + world.method_17983().snapshot());
        Map<String, Integer> byType = new TreeMap<>();
        for (class_1297 e : world.getEntities()) {
            class_2960 typeId = class_7923.field_41177.getId(e.getType());
            byType.merge(typeId != null ? typeId.toString() : String.valueOf(e.getType()), 1, Integer::sum);
        }
        System.out.println("Entities in the world: " + byType);
        Path configDir = FabricLoader.getInstance().getConfigDir();
        if (Files.isDirectory(configDir)) {
            try (Stream<Path> files = Files.list(configDir)) {
                files.sorted().forEach(f -> System.out.println("Config file: " + f));
            }
        }
    }

    private static long count(class_2378<?> registry, String namespace) {
        return registry.ids().stream().filter(i -> i.namespace().equals(namespace)).count();
    }
}
