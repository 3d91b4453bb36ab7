// Stand-in for Minecraft's EquipmentType: armor piece kinds and their base durability.
package net.minecraft;

public enum class_8051 {
    field_41934(11), field_41935(16), field_41936(15), field_41937(13), BODY(16);

    private final int baseMaxDamage;

    class_8051(int baseMaxDamage) {
        this.baseMaxDamage = baseMaxDamage;
    }

    // EquipmentType.getMaxDamage: base durability times the material's factor.
    public int method_56690(int multiplier) {
        return baseMaxDamage * multiplier;
    }
}
