// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public static final int MAIN_SIZE = 36;
    private final class_1799[] main = new class_1799[MAIN_SIZE];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    public class_1799 getStack(int slot) {
        return main[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        main[slot] = stack;
    }

    /** How many of this item the main slots hold. */
    public int count(class_1792 item) {
        return Arrays.stream(main).filter(s -> s.method_31574(item)).mapToInt(class_1799::getCount).sum();
    }

    // PlayerInventory.insertStack: fills stacks of the same item, then empty slots; true when any was taken.
    public boolean method_7394(class_1799 stack) {
        int before = stack.getCount();
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 s = main[i];
            if (s.method_31574(stack.getItem()) && s.getCount() < s.getMaxCount()) {
                int moved = Math.min(stack.getCount(), s.getMaxCount() - s.getCount());
                s.setCount(s.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (main[i].method_7960()) {
                main[i] = new class_1799(stack.getItem(), Math.min(stack.getCount(), stack.getMaxCount()));
                stack.method_7934(main[i].getCount());
            }
        }
        return stack.getCount() < before;
    }
}
