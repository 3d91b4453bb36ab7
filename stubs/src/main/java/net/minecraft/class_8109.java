// Stand-in for Minecraft's DamageSources: makes the damage sources the mod and the stand-in deal.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48813() { return new class_1282(class_8111.ON_FIRE, null, null); }
    public class_1282 method_48830() { return new class_1282(class_8111.GENERIC, null, null); }
    public class_1282 method_48831() { return new class_1282(class_8111.field_42349, null, null); }
    public class_1282 mobAttack(class_1309 attacker) { return new class_1282(class_8111.MOB_ATTACK, attacker, attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return new class_1282(class_8111.PLAYER_ATTACK, attacker, attacker); }
}
