// Stand-in for Minecraft's ItemGroup (creative tab): icon, name and the entries it collects when opened.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final BiConsumer<DisplayContext, Entries> entries;

    private class_1761(Builder b) {
        this.icon = b.icon;
        this.displayName = b.displayName;
        this.entries = b.entries;
    }

    // ItemGroup.create; where the tab sits (row, column) only matters for drawing.
    public static Builder method_47307(class_7915 row, int column) {
        return new Builder();
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    /** What the tab lists when opened: the entry collector runs now, in its order. */
    public List<class_1799> getDisplayStacks(DisplayContext context) {
        Entries out = new Entries();
        entries.accept(context, out);
        return out.stacks;
    }

    // ItemGroup.Row
    public enum class_7915 {
        field_41049
    }

    /** Whether the viewer has operator permissions (the game also passes enabled features). */
    public record DisplayContext(boolean hasPermissions) {
    }

    public static final class Entries {
        private final List<class_1799> stacks = new ArrayList<>();

        // Entries.add
        public void method_45421(class_1935 item) {
            stacks.add(new class_1799(item));
        }
    }

    public static final class Builder {
        private Supplier<class_1799> icon = () -> class_1799.EMPTY;
        private class_2561 displayName = class_2561.method_43470("");
        private BiConsumer<DisplayContext, Entries> entries = (c, e) -> { };

        private Builder() {
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47321(class_2561 name) {
            this.displayName = name;
            return this;
        }

        public Builder method_47317(BiConsumer<DisplayContext, Entries> entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
