// Stand-in for Minecraft's Block: settings, a default state, tags, and the block item.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2248 extends class_4970 implements class_1935 {
    final Set<class_6862<class_2248>> tags = new HashSet<>();
    private class_2680 defaultState = new class_2680(this, java.util.Map.of());

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() { return defaultState; }

    protected void setDefaultState(class_2680 state) { this.defaultState = state; }

    /** Adds this block to a tag (the host's tag data). */
    public class_2248 tag(class_6862<class_2248> tag) {
        tags.add(tag);
        return this;
    }

    /** Called each tick for an entity standing on this block. */
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {}

    @Override
    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.get(this); }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.getId(this);
        return "Block{" + (id != null ? id : getClass().getSimpleName()) + "}";
    }
}
