// Stand-in for Minecraft's TextFieldWidget: one line of text held within a maximum length.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    // Typing at the end of the text: what does not fit in the maximum length is dropped.
    public void write(String typed) {
        method_1852(text + typed);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.fill(x, y, x + width, y + height, 0xFF000000);
        context.method_51439(textRenderer, class_2561.method_43470(text), x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
    }
}
