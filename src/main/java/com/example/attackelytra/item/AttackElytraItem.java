/*
 * An item type whose constructor only forwards its properties to the base item class.
 */
package com.example.attackelytra.item;

import net.minecraft.class_1792;

public class AttackElytraItem extends class_1792 {
    public AttackElytraItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
