/*
 * Toggles the item in and out of the chest slot when used: an empty slot takes a one-item copy
 * from the hand, the same item already there is removed, and any other chest item leaves
 * everything unchanged.
 */
package com.example.attackelytra;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class AttackElytraItem extends class_1792 {

    public AttackElytraItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1304 equipmentSlot = class_1304.field_6174; // CHEST

        class_1799 equippedStack = player.method_6118(equipmentSlot);

        if (equippedStack.method_7960()) {
            // Empty chest slot: Equip it
            player.method_5673(equipmentSlot, itemStack.method_46651(1));
            // The hand stack shrinks by one only when method_68878 is false; otherwise the copy is
            // equipped without consuming anything.
            if (!player.method_68878()) {
                itemStack.method_7934(1);
            }
            return class_1269.field_5812;
        } else if (equippedStack.method_7909() == this) {
            // Already equipped: Unequip
            player.method_5673(equipmentSlot, class_1799.field_8037);
            if (!player.method_68878()) {
                // equippedStack still refers to the removed stack after the slot is emptied, so it
                // can be added to the inventory here.
                player.method_31548().method_7394(equippedStack);
            }
            return class_1269.field_5812;
        } else {
            return class_1269.field_5811;
        }
    }
}
