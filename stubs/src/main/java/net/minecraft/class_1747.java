// Stand-in for Minecraft's BlockItem: the item of a block; used on a block, places it against that face.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    @Override
    public String getTranslationKey() {
        return super.getTranslationKey().replaceFirst("^item\\.", "block.");
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Minecraft's BlockItem places against the clicked face with placement checks and a sound;
        // this stub takes the clicked block if it is air, else the one above.
        class_2338 at = world.method_22347(pos) ? pos : pos.method_10084();
        if (!world.method_22347(at)) {
            return class_1269.field_5811;
        }
        world.method_8652(at, block.method_9564(), 3);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
