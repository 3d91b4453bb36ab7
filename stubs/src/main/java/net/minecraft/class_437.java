// Stand-in for Minecraft's Screen: title, size, client, child widgets, focus, clicks and typing from the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    // Called by the client when the screen is opened or the window is resized.
    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_48265(class_339 element) {
        focused = element;
    }

    public List<class_339> children() {
        return List.copyOf(children);
    }

    public class_339 getFocused() {
        return focused;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.applyBlur();
        context.fill(0, 0, field_22789, field_22790, 0xC0101010);
    }

    // How the game draws the open screen each frame: the background first, then the screen.
    public final void renderWithTooltip(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    // A click focuses and clicks the widget under the mouse.
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (class_339 child : children()) {
            if (child.isMouseOver(mouseX, mouseY)) {
                focused = child;
                child.onClick(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    public void charTyped(String typed) {
        if (focused instanceof class_342 field) {
            field.write(typed);
        }
    }
}
