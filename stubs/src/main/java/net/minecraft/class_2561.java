// Stand-in for Minecraft's Text: literal or translatable text, read as a string through the language file.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    /** The text as the game shows it, translated through the language files. */
    String getString();

    /** Formatting applied to this text, in the order it was added. */
    List<class_124> getFormatting();

    // Text.literal
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    // Text.translatable
    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }
}
