// Stand-in for Minecraft's ToolMaterial: durability, mining speed, attack bonus, enchantability, repair tag.
package net.minecraft;

public record class_9886(class_6862<class_2248> incorrectBlocksForDrops, int durability, float speed,
        float attackDamageBonus, int enchantmentValue, class_6862<class_1792> repairItems) {
    public static final class_9886 field_52585 = vanilla("wooden", 59, 2f, 0f, 15);
    public static final class_9886 field_52586 = vanilla("stone", 131, 4f, 1f, 5);
    public static final class_9886 field_52587 = vanilla("iron", 250, 6f, 2f, 14);
    public static final class_9886 field_52588 = vanilla("diamond", 1561, 8f, 3f, 10);
    public static final class_9886 field_52590 = vanilla("netherite", 2031, 9f, 4f, 15);

    private static class_9886 vanilla(String name, int durability, float speed, float bonus, int enchantability) {
        return new class_9886(
                class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", "incorrect_for_" + name + "_tool")),
                durability, speed, bonus, enchantability,
                class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", name + "_tool_materials")));
    }

    // ToolMaterial.applySwordSettings: durability, and attack modifiers of damage + bonus and speed.
    public class_1792.class_1793 method_61662(class_1792.class_1793 settings, float attackDamage, float attackSpeed) {
        // Only durability and the two attack values are set here, as plain fields; Minecraft also
        // sets the repair tag, enchantability and a sword tool component.
        settings.method_7895(durability);
        settings.attackDamage = attackDamage + attackDamageBonus;
        settings.attackSpeed = attackSpeed;
        return settings;
    }
}
