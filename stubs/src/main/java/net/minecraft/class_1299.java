// Stand-in for Minecraft's EntityType: creates its entity, with its dimensions; also the vanilla types the mod meets.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1299<T extends class_1297> {
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static final class_1299<class_1657> PLAYER = living(null, class_1311.MISC, 0.6F, 1.8F, 20, 0.1, "player");
    public static final class_1299<class_1428> CHICKEN = living(class_1428::new, class_1311.CREATURE, 0.4F, 0.7F, 4, 0.25, "chicken");
    public static final class_1299<class_1452> PIG = living(class_1452::new, class_1311.CREATURE, 0.9F, 0.9F, 10, 0.25, "pig");
    public static final class_1299<class_1472> SHEEP = living(class_1472::new, class_1311.CREATURE, 0.9F, 1.3F, 8, 0.23, "sheep");
    public static final class_1299<class_10730> COW = living(class_10730::new, class_1311.CREATURE, 0.9F, 1.4F, 10, 0.2, "cow");
    public static final class_1299<class_1463> RABBIT = living(class_1463::new, class_1311.CREATURE, 0.4F, 0.5F, 3, 0.3, "rabbit");
    public static final class_1299<class_1451> CAT = living(class_1451::new, class_1311.CREATURE, 0.6F, 0.7F, 10, 0.3, "cat");
    public static final class_1299<class_1646> VILLAGER = living(class_1646::new, class_1311.MISC, 0.6F, 1.95F, 20, 0.5, "villager");
    public static final class_1299<class_1477> SQUID = living(class_1477::new, class_1311.WATER_CREATURE, 0.8F, 0.8F, 10, 0.7, "squid");

    private final Factory<T> factory;
    private final class_1311 group;
    private final float width, height;
    private final class_5321<class_1299<?>> key;

    public class_1299(Factory<T> factory, class_1311 group, float width, float height, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.group = group;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    private static <T extends class_1309> class_1299<T> living(Factory<T> factory, class_1311 group, float w, float h, double health, double speed, String name) {
        class_1299<T> type = new class_1299<>(factory, group, w, h,
                class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", name)));
        // Every vanilla type here gets the same four attributes, differing only in the health and
        // speed arguments; Minecraft chooses each type's default set separately, and the player's
        // set holds many more.
        FabricDefaultAttributeRegistry.register(type, new class_5132.class_5133()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23719, speed)
                .method_26868(class_5134.field_23717, 16.0)
                .method_26868(class_5134.field_23721, 1.0));
        return type;
    }

    /** A new entity of this type in the world (not yet spawned), or null when the type cannot be created. */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.create(this, world);
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public class_1311 getSpawnGroup() { return group; }
    public class_5321<class_1299<?>> getKey() { return key; }

    @Override
    public String toString() { return key == null ? "entity_type" : key.value().toString(); }

    public static class class_1300<T extends class_1297> {
        private final Factory<T> factory;
        private final class_1311 group;
        private float width = 0.6F, height = 1.8F;

        private class_1300(Factory<T> factory, class_1311 group) {
            this.factory = factory;
            this.group = group;
        }

        public static <T extends class_1297> class_1300<T> method_5903(Factory<T> factory, class_1311 group) {
            return new class_1300<>(factory, group);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, group, width, height, key);
        }
    }
}
