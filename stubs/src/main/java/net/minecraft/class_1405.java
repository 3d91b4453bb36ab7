// Stand-in for Minecraft's TrackTargetGoal: a goal that picks the mob's target and keeps it while trackable.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    /**
     * Never read here; Minecraft, when it is set, drops targets left unseen for a while.
     */
    protected final boolean checkVisibility;

    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
        this.checkVisibility = checkVisibility;
        setControls(EnumSet.of(Control.TARGET));
    }

    protected double getFollowRange() { return field_6660.getAttributeValue(class_5134.field_23717); }

    @Override
    public boolean shouldContinue() {
        class_1309 target = field_6660.method_5968();
        return target != null && class_4051.attackable(field_6660, target)
                && field_6660.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) <= getFollowRange() * getFollowRange();
    }

    @Override
    public void stop() { field_6660.setTarget(null); }
}
