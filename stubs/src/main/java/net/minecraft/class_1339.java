// Stand-in for Minecraft's BreakDoorGoal: breaks a door in the way on a difficulty the predicate allows.
package net.minecraft;

import java.util.function.Predicate;

public class class_1339 extends class_1352 {
    public class_1339(class_1308 mob, Predicate<class_1267> difficultySufficient) {}

    /** The stand-in has no door blocks, so there is never a door to break. */
    @Override
    public boolean method_6264() { return false; }
}
