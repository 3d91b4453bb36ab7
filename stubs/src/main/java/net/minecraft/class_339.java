// Stand-in for Minecraft's ClickableWidget: position, size and message of a widget.
package net.minecraft;

public abstract class class_339 implements class_4068 {
    public int x;
    public int y;
    public final int width;
    public final int height;
    protected final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    /**
     * The active and visible flags that the game also checks here are ignored.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
