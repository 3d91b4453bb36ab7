// Stand-in for Minecraft's GoalSelector: runs goals by priority, a lower number winning a shared control.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    /** A goal with its priority and whether it runs. */
    public static final class Entry {
        public final int priority;
        public final class_1352 goal;
        public boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.Control, Entry> holders = new EnumMap<>(class_1352.Control.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
    }

    public List<Entry> getGoals() { return goals; }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.shouldContinue()) stop(e);
        }
        for (Entry e : goals) {
            if (e.running || !canTake(e) || !e.goal.method_6264()) continue;
            for (class_1352.Control c : e.goal.getControls()) {
                Entry old = holders.get(c);
                if (old != null && old.running) stop(old);
                holders.put(c, e);
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : goals) {
            if (e.running) e.goal.method_6268();
        }
    }

    /** Every control of the goal is free or held by a stoppable goal of a higher number. */
    private boolean canTake(Entry e) {
        for (class_1352.Control c : e.goal.getControls()) {
            Entry old = holders.get(c);
            if (old != null && old.running && (!old.goal.canStop() || old.priority <= e.priority)) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.stop();
        holders.values().removeIf(h -> h == e);
    }
}
