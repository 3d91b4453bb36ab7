// Stand-in for Minecraft's Item: keeps its settings; use, use on a block, finish using, tooltip, hit.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    /** Block -> its block item, filled by class_1747's constructor. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_5321<class_1792> getKey() {
        return settings.key;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    public class_4174 getFood() {
        return settings.food;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    /** Damage a player's hit with this item deals: the base 1 plus the weapon's modifier. */
    public float getAttackDamage() {
        return 1f + settings.attackDamage;
    }

    /** Hits per second: the base 4 plus the weapon's modifier. */
    public float getAttackSpeed() {
        return 4f + settings.attackSpeed;
    }

    /** Armor points this item gives in its slot (0 for non-armor). */
    public int getDefense() {
        return settings.armor == null ? 0 : settings.armor.defense().getOrDefault(settings.armorType, 0);
    }

    public String getTranslationKey() {
        class_2960 id = settings.key.value();
        return "item." + id.namespace() + "." + id.path();
    }

    public class_2561 getName() {
        return class_2561.method_43471(getTranslationKey());
    }

    // Item.use: nothing by default.
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    // Item.useOnBlock: nothing by default.
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // Item.finishUsing: the stack is kept as it is by default.
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    // Item.getMaxUseTime: 0 means the item is not used over time.
    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    // Item.getUseAction
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    // Item.appendTooltip: no lines by default.
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> lines, class_1836 type) {
    }

    // Item.postDamageEntity: called after a hit with this item landed.
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    // Item.Settings: what the mod sets on an item.
    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;
        int maxDamage;
        class_4174 food;
        class_1741 armor;
        class_8051 armorType;
        float attackDamage;
        float attackSpeed;
        class_1299<?> spawnEgg;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        // A damageable item does not stack.
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_72499(class_1299<?> type) {
            this.spawnEgg = type;
            return this;
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            this.armor = material;
            this.armorType = type;
            return this;
        }
    }

    // Item.TooltipContext: the host's lookup context; nothing of it is read here.
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
