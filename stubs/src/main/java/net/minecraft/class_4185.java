// Stand-in for Minecraft's ButtonWidget: a labelled box that runs its action when pressed.
package net.minecraft;

public class class_4185 extends class_339 {
    public interface PressAction {
        void onPress(class_4185 button);
    }

    private final PressAction onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws a flat grey box that turns lighter under the mouse, where Minecraft draws the
        // button from its sprite textures.
        context.fill(x, y, x + width, y + height, isMouseOver(mouseX, mouseY) ? 0xFFA0A0A0 : 0xFF707070);
        context.method_27534(context.textRenderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
