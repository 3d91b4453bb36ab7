// Stand-in for Minecraft's SpawnEggItem: used on a block, spawns its entity type there.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1793 settings) {
        super(settings);
    }

    public class_1299<?> getEntityType() {
        return settings.spawnEgg;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        class_2338 pos = context.method_8037();
        // Minecraft offsets by the clicked face and can set a clicked spawner's entity; this stub
        // does neither.
        class_2338 at = world.method_22347(pos) ? pos : pos.method_10084();
        class_1297 entity = getEntityType().method_5883(world, class_3730.field_16465);
        if (entity == null) {
            return class_1269.field_5811;
        }
        entity.method_5814(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
        world.method_8649(entity);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
