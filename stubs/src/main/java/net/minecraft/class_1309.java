// Stand-in for Minecraft's LivingEntity: health, attributes, damage and death, status effects, equipment, movement.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 implements class_9460 {
    private final Map<class_6880<class_1320>, Double> attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new HashMap<>();
    private float health;
    private boolean dead;
    private int deathTime;
    private class_1309 attacker;
    private int lastAttackedTime;
    private float movementSpeed;
    public float forwardSpeed, upwardSpeed, sidewaysSpeed;
    public float field_6283;
    public float headYaw;
    public float limbSwing, limbSwingAmount;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        if (defaults == null) throw new IllegalStateException("No default attributes for " + type);
        attributes = new HashMap<>(defaults.values());
        health = getMaxHealth();
    }

    public double getAttributeValue(class_6880<class_1320> attribute) {
        Double v = attributes.get(attribute);
        if (v == null) throw new IllegalArgumentException("No attribute " + attribute.value().id() + " on " + getType());
        return v;
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(class_5134.field_23716); }
    public boolean isDead() { return health <= 0; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public float method_6029() { return movementSpeed; }
    public void setMovementSpeed(float speed) { movementSpeed = speed; }
    public boolean method_6094() { return false; }
    public boolean method_26319(class_3610 fluid) { return false; }

    public class_1309 method_6065() { return attacker; }
    public int getLastAttackedTime() { return lastAttackedTime; }

    /** Damage on the server: lowers health, then dies at 0 (method_6078) or fires AFTER_DAMAGE. */
    @Override
    public void method_64419(class_1282 source, float amount) {
        // Damage goes straight to health, with none of the armor, resistance or hurt cooldown of
        // Minecraft's living entity, so several hits in one tick all count.
        if (method_73183().method_8608() || isRemoved() || isDead()) return;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            lastAttackedTime = age;
        }
        setHealth(health - amount);
        if (isDead()) {
            method_6078(source);
        } else {
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        }
    }

    /** Death: fires AFTER_DEATH and marks the entity dead, so the world drops it after its tick. */
    public void method_6078(class_1282 source) {
        if (isRemoved() || dead) return;
        dead = true;
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        // The entity is removed at once and drops nothing; Minecraft's living entity drops its
        // loot and experience, and it stays for 20 ticks of death time before removal.
        remove();
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old == null) {
            effects.put(effect.getEffectType(), effect);
            return true;
        }
        // A weaker but longer effect is simply refused here; Minecraft keeps it hidden under the
        // stronger one and resumes it when that one ends.
        return old.upgrade(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); }
    public boolean method_6059(class_6880<class_1291> type) { return effects.containsKey(type); }
    public boolean method_6016(class_6880<class_1291> type) { return effects.remove(type) != null; }
    public Collection<class_1293> getStatusEffects() { return effects.values(); }

    /** Ticks each effect once; an update may remove or replace its own instance. */
    protected void tickStatusEffects() {
        if (!(method_73183() instanceof class_3218 world)) return;
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (effects.get(effect.getEffectType()) != effect) continue;
            if (!effect.update(world, this)) effects.remove(effect.getEffectType(), effect);
        }
    }

    @Override
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (isRemoved()) return;
        tickStatusEffects();
        if (isDead() && ++deathTime >= 20) remove();
        if (isRemoved()) return;
        double oldX = method_23317(), oldZ = method_23321();
        method_6007();
        float moved = (float) Math.min(1.0, Math.hypot(method_23317() - oldX, method_23321() - oldZ) * 4.0);
        limbSwingAmount += (moved - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
    }

    /** Runs the AI when the entity can move, then travels with the resulting input. */
    public void method_6007() {
        if (isDead()) {
            forwardSpeed = upwardSpeed = sidewaysSpeed = 0;
        } else if (method_6034()) {
            tickAi();
        }
        method_6091(new class_243(sidewaysSpeed, upwardSpeed, forwardSpeed));
    }

    protected void tickAi() {}

    /** Swims in water it cannot walk on; otherwise walks with gravity and ground friction. */
    public void method_6091(class_243 input) {
        if (method_5799() && !method_26319(method_73183().method_8316(method_24515()))) {
            method_5724(0.02F, input);
            method_5784(class_1313.field_6308, method_18798());
            class_243 v = method_18798().method_1021(0.8);
            method_18799(hasNoGravity() ? v : v.method_1031(0, -0.005, 0));
            return;
        }
        boolean ground = method_24828();
        method_5724(ground ? method_6029() : 0.02F, input);
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        // Ground drag is 0.546 on every block, the figure for ordinary ground; Minecraft scales
        // both it and the walking speed by each block's slipperiness, so ice slides further.
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, hasNoGravity() ? v.field_1351 * 0.98 : (v.field_1351 - 0.08) * 0.98, v.field_1350 * drag);
    }

    /** Water this entity can walk on holds it at the middle of the block. */
    @Override
    protected double supportTop(class_2338 pos) {
        double top = super.supportTop(pos);
        class_3610 fluid = method_73183().method_8316(pos);
        if (top == Double.NEGATIVE_INFINITY && fluid.method_15767(class_3486.field_15517) && method_26319(fluid)
                && !method_73183().method_8316(pos.method_10084()).method_15767(class_3486.field_15517)) {
            return pos.method_10264() + 0.5;
        }
        return top;
    }

    @Override
    protected void method_5652(class_11372 out) {
        super.method_5652(out);
        out.putDouble("Health", health);
    }

    @Override
    protected void method_5749(class_11368 in) {
        super.method_5749(in);
        health = (float) in.getDouble("Health", health);
    }
}
