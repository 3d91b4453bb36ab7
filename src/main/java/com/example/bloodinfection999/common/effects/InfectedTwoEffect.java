/*
 * A status effect sharing the toxin's category and color, with no tick logic.
 */
package com.example.bloodinfection999.common.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class InfectedTwoEffect extends class_1291 {
    public InfectedTwoEffect() {
        super(class_4081.field_18272, 0x722F37);
    }

}
