// Stand-in for Minecraft's MutableText (with the language lookup): a literal or a key, plus formatting.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String literal;
    private final String key;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    // MutableText.formatted
    public class_5250 method_27692(class_124 format) {
        // This stub only adds the formatting to a list, where Minecraft merges it into the text's
        // style.
        formatting.add(format);
        return this;
    }

    @Override
    public List<class_124> getFormatting() {
        return formatting;
    }

    @Override
    public String getString() {
        return literal != null ? literal : translate(key);
    }

    @Override
    public String toString() {
        return getString();
    }

    /**
     * en_us of the key's namespace (its second part, e.g. "item.ns.name"), then Minecraft's;
     * an unknown key shows as itself, as in the game.
     */
    public static String translate(String key) {
        String[] parts = key.split("\\.");
        // Only the key's second dot-separated part and minecraft are searched, so "block.ns.ore"
        // checks ns and then minecraft, where the game merges the language files of all loaded
        // namespaces into one table.
        String found = parts.length > 1 ? lang(parts[1]).get(key) : null;
        return found != null ? found : lang("minecraft").getOrDefault(key, key);
    }

    private static synchronized Map<String, String> lang(String namespace) {
        return LANGS.computeIfAbsent(namespace, ns -> {
            Map<String, String> all = new HashMap<>();
            try {
                var urls = class_5250.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
                while (urls.hasMoreElements()) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        Map<String, String> map = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                                new TypeToken<Map<String, String>>() { }.getType());
                        all.putAll(map);
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return all;
        });
    }
}
