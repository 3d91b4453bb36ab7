/*
 * Defines an infected monster that reuses the shared water-walking base and changes only its
 * goals, attribute values, tick behaviour and death handling. method_5959 fills field_6201 with
 * six goals at priorities 0 to 5 and then passes field_6185 to InfectedEntityUtil for targeting
 * goals. createAttributes extends class_1588's builder with this type's own four values. Each tick
 * runs the base tick, then the screech helper, then a damage step while method_5809 holds. A death
 * may first drop a stack of INFECTED_INGOT and then always runs the normal death logic.
 */
package com.example.bloodinfection999.common.entity;

import com.example.bloodinfection999.common.entity.ai.goal.InfectedMeleeAttackGoal;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.ItemInit;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1339;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class InfectedIronGolemEntity extends InfectedWaterWalkingMonster {

    public InfectedIronGolemEntity(class_1299<? extends class_1588> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The predicate ignores its argument and always returns true.
        this.field_6201.method_6277(1, new class_1339(this, difficulty -> true));
        // Chase speed 1.05 is lower than the 1.15 used by the pig, sheep, villager and squid.
        this.field_6201.method_6277(2, new InfectedMeleeAttackGoal(this, 1.05D, true));
        this.field_6201.method_6277(3, new class_1394(this, 1.0D));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        // Targeting goals come from the shared helper, so all infected types here pick targets the
        // same way.
        InfectedEntityUtil.addAggressiveTargetGoals(this, this.field_6185);
    }

    public static class_5132.class_5133 createAttributes() {
        // Compared with the pig (30, 0.35, 4, 48), this type has more of the first and third
        // values and less of the second, with the same fourth value.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 100.0D)
                .method_26868(class_5134.field_23719, 0.23D)
                .method_26868(class_5134.field_23721, 15.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    @Override
    public void method_5773() {
        // The base tick already runs floatOnWaterSurface, so the screech and damage steps see the
        // position after floating.
        super.method_5773();
        InfectedSoundHelper.tickScreech(this);
        if (method_5809()) {
            // Damage of 4.0 from the method_48813 source is applied on every tick that method_5809
            // is true.
            method_64419(method_48923().method_48813(), 4.0F);
        }
    }

    public static boolean canSpawn(class_1299<InfectedIronGolemEntity> pEntityType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        // Uses the stock class_1588 spawn check unchanged.
        return class_1588.method_20680(pEntityType, pLevel, pSpawnType, pPos, pRandom);
    }

    @Override
    public void method_6078(class_1282 pDamageSource) {
        // The drop needs a class_3218 level, which the pattern binds for method_5775. Read like
        // the villager's 0.25F "quarter", 0.1F means about one death in ten drops.
        if (method_73183() instanceof class_3218 serverLevel && method_73183().field_9229.method_43057() < 0.1F) {
            // count is 1 plus the result of method_43048(3), so a drop always holds at least one
            // ingot.
            int count = 1 + method_73183().field_9229.method_43048(3);
            method_5775(serverLevel, new class_1799(ItemInit.INFECTED_INGOT, count));
        }

        // The drop happens before the death logic, and the death logic still runs when there is no
        // drop.
        super.method_6078(pDamageSource);
    }
}
