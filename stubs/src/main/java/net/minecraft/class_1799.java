// Stand-in for Minecraft's ItemStack: an item and a count; name and tooltip lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /**
     * An empty stack gives null in this stub, unlike Minecraft's ItemStack, which gives the air
     * item.
     */
    public class_1792 getItem() {
        return method_7960() ? null : item;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return method_7960() ? 0 : item.getMaxCount();
    }

    // ItemStack.decrement
    public void method_7934(int amount) {
        if (this != EMPTY) {
            count -= amount;
        }
    }

    // ItemStack.isEmpty
    public boolean method_7960() {
        return this == EMPTY || item == null || count <= 0;
    }

    // ItemStack.isOf
    public boolean method_31574(class_1792 other) {
        // Minecraft compares getItem(), so an empty stack there matches the air item; here an
        // empty stack matches nothing.
        return !method_7960() && item == other;
    }

    public class_2561 getName() {
        return method_7960() ? class_2561.method_43470("Air") : item.getName();
    }

    /** The lines the game shows when hovering the stack: its name, then the item's own lines. */
    public List<class_2561> getTooltip(class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(getName());
        if (!method_7960()) {
            item.method_67187(this, class_1792.class_9635.DEFAULT, class_10712.DEFAULT, lines::add, type);
        }
        return lines;
    }

    @Override
    public String toString() {
        return getCount() + " " + (method_7960() ? "air" : item.getKey().value());
    }
}
