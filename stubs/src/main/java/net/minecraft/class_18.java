// Stand-in for Minecraft's PersistentState: saved data with a dirty flag.
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;

    public void method_80() { dirty = true; }
    public boolean isDirty() { return dirty; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
}
