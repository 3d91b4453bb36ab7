// Stand-in for Minecraft's PotionItem: drunk over 32 ticks; a potion without effects shows "No Effects".
package net.minecraft;

import java.util.function.Consumer;

public class class_1812 extends class_1792 {
    public class_1812(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> lines, class_1836 type) {
        // This stub always adds "No Effects"; Minecraft lists the stack's potion effects and shows
        // this line only when there are none.
        lines.accept(class_2561.method_43471("effect.none").method_27692(class_124.field_1080));
    }
}
