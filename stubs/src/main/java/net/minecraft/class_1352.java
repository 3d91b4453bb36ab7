// Stand-in for Minecraft's Goal: a behaviour that starts, ticks and stops, holding some controls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public enum Control { MOVE, LOOK, JUMP, TARGET }

    private final EnumSet<Control> controls = EnumSet.noneOf(Control.class);

    public abstract boolean method_6264();

    public boolean shouldContinue() { return method_6264(); }
    public boolean canStop() { return true; }
    public void method_6269() {}
    public void stop() {}
    public void method_6268() {}

    public void setControls(EnumSet<Control> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<Control> getControls() { return controls; }
}
