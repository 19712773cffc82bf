/*
 * After the anvil menu recomputes its result, this clears the output slot when the left input is
 * the attack elytra. It does so when the right input carries any enchantment other than the two it
 * allows. Running at TAIL means it overrides whatever result the original computation placed in
 * slot 2.
 */
package com.example.attackelytra.mixin;

import com.example.attackelytra.AttackElytraMod;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class AnvilMenuMixin {

    @Inject(method = "method_24928()V", at = @At("TAIL"))
    private void restrictAttackElytraEnchantments(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not the menu type at compile
        // time.
        class_1706 menu = (class_1706)(Object)this;
        class_1799 leftItem = menu.method_7611(0).method_7677();
        class_1799 rightItem = menu.method_7611(1).method_7677();
        // A book's stored enchantments, or those the right item wears.
        class_9304 rightEnchantments = class_1890.method_57532(rightItem);

        if (leftItem.method_31574(AttackElytraMod.ATTACK_ELYTRA) && !rightEnchantments.method_57539().isEmpty()) {
            // 检查右侧物品的附魔
            rightEnchantments.method_57539().forEach(entry -> {
                class_6880<class_1887> enchantment = entry.getKey();
                // A single disallowed entry empties the result, and later entries only set the
                // same empty stack again.
                if (!enchantment.method_40225(class_1893.field_9101) && 
                    !enchantment.method_40225(class_1893.field_9119)) {
                    // 如果不是耐久或经验修补，清空生成物品槽
                    menu.method_7611(2).method_7673(class_1799.field_8037);
                }
            });
        }
    }
}
