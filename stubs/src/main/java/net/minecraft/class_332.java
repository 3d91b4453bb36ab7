// Stand-in for Minecraft's DrawContext: keeps what is drawn in lists instead of drawing pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Text(String text, int x, int y, int color, boolean shadow) {
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    public final class_327 textRenderer;
    public final List<Text> texts = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    private boolean blurred;

    public class_332(class_327 textRenderer) {
        this.textRenderer = textRenderer;
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_51439(renderer, text, centerX - renderer.getWidth(text.getString()) / 2, y, color, true);
    }

    // Text whose colour has zero alpha is not drawn.
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if ((color >>> 24) != 0) texts.add(new Text(text.getString(), x, y, color, shadow));
    }

    // A context is one frame, and the game blurs at most once a frame.
    public void applyBlur() {
        if (blurred) throw new IllegalStateException("Can only blur once per frame");
        blurred = true;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    public List<String> strings() {
        return texts.stream().map(Text::text).toList();
    }
}
