/*
 * Narrows the inherited start check of class_1399 so the goal starts only when that check passes
 * and the last attacker, read from method_6065 on field_6660, exists and is not judged infected by
 * InfectedEntityUtil.
 */
package com.example.bloodinfection999.common.entity.ai.goal;

import com.example.bloodinfection999.common.entity.InfectedEntityUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1399;

public class InfectedHurtByTargetGoal extends class_1399 {
    public InfectedHurtByTargetGoal(class_1314 pMob, Class<?>... pToIgnoreDamage) {
        super(pMob, pToIgnoreDamage);
    }

    @Override
    public boolean method_6264() {
        if (!super.method_6264()) {
            return false;
        }
        class_1309 attacker = this.field_6660.method_6065();
        if (attacker == null) {
            return false;
        }
        return !InfectedEntityUtil.isInfectedEntity(attacker);
    }
}
