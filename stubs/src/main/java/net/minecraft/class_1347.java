// Stand-in for Minecraft's SwimGoal: a mob deep in water keeps pushing itself up.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        setControls(EnumSet.of(Control.JUMP));
    }

    /** Water reaches more than 0.4 above the feet (a water block is 8/9 full when nothing is above it). */
    @Override
    public boolean method_6264() {
        class_1937 world = mob.method_73183();
        class_2338 pos = mob.method_24515();
        if (!world.method_8316(pos).method_15767(class_3486.field_15517)) return false;
        while (world.method_8316(pos.method_10084()).method_15767(class_3486.field_15517)) pos = pos.method_10084();
        return pos.method_10264() + 8.0 / 9.0 - mob.method_23318() > 0.4;
    }

    @Override
    public void method_6268() {
        if (mob.method_59922().method_43057() < 0.8F) mob.method_18799(mob.method_18798().method_1031(0, 0.04, 0));
    }
}
