// Stand-in for Minecraft's PlayerEntity: UUID, abilities, inventory, held hands, using items, attacking.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private boolean spectator;
    private class_1268 activeHand;
    private class_1799 activeStack = class_1799.EMPTY;
    private int useTimeLeft;

    public class_1657(class_1937 world, UUID uuid) {
        super(class_1299.PLAYER, world);
        this.uuid = uuid;
    }

    // getAbilities
    public class_1656 method_31549() {
        return abilities;
    }

    // getInventory
    public class_1661 method_31548() {
        return inventory;
    }

    // isCreative
    public boolean method_68878() {
        return abilities.field_7477;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    // The main hand is the selected hotbar slot; the other slots are the living entity's equipment.
    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.MAINHAND ? inventory.getStack(inventory.selectedSlot) : super.method_6118(slot);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.MAINHAND) {
            inventory.setStack(inventory.selectedSlot, stack);
        } else {
            super.equipStack(slot, stack);
        }
    }

    public class_1799 getStackInHand(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        equipStack(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND, stack);
    }

    // dropItem: thrown from eye height into the world.
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        method_73183().dropStack(stack, method_23317(), method_23318() + 1.32, method_23321());
    }

    /** Right-click with the hand's item in the air. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = getStackInHand(hand);
        return stack.method_7960() ? class_1269.field_5811 : stack.getItem().method_7836(method_73183(), this, hand);
    }

    /** Right-click with the hand's item on the top face of the block at pos. */
    public class_1269 useItemOn(class_1268 hand, class_2338 pos) {
        class_1799 stack = getStackInHand(hand);
        return stack.method_7960() ? class_1269.field_5811
                : stack.getItem().method_7884(new class_1838(method_73183(), this, hand, pos));
    }

    // setCurrentHand: starts using the hand's item for its use time.
    public void method_6019(class_1268 hand) {
        class_1799 stack = getStackInHand(hand);
        if (!stack.method_7960() && activeHand == null) {
            activeHand = hand;
            activeStack = stack;
            useTimeLeft = stack.getItem().method_7881(stack, this);
        }
    }

    public boolean isUsingItem() {
        return activeHand != null;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (activeHand == null) {
            return;
        }
        if (getStackInHand(activeHand) != activeStack) {
            activeHand = null;
        } else if (--useTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            setStackInHand(hand, activeStack.getItem().method_7861(activeStack, method_73183(), this));
        }
    }

    /** Hits the target with the main hand: the item's attack damage, then the item's after-hit handling. */
    public void attack(class_1297 target) {
        class_1799 stack = getStackInHand(class_1268.MAIN_HAND);
        float damage = stack.method_7960() ? 1f : stack.getItem().getAttackDamage();
        if (target instanceof class_1309 living) {
            living.method_64419(method_48923().playerAttack(this), damage);
            if (!stack.method_7960()) {
                stack.getItem().method_59978(stack, living, this);
            }
        }
    }
}
