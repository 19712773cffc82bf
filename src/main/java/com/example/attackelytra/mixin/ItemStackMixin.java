/*
 * This cancels an enchant call on an attack-elytra stack unless the enchantment is one of the two
 * allowed holders, so this method applies nothing else to it; other items pass through untouched.
 */
package com.example.attackelytra.mixin;

import com.example.attackelytra.AttackElytraMod;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "method_7978(Lnet/minecraft/class_6880;I)V", at = @At("HEAD"), cancellable = true)
    private void restrictAttackElytraEnchantments(class_6880<class_1887> enchantment, int level, CallbackInfo ci) {
        class_1799 stack = (class_1799)(Object)this;
        if (stack.method_31574(AttackElytraMod.ATTACK_ELYTRA)) {
            if (!enchantment.method_40225(class_1893.field_9101) && 
                !enchantment.method_40225(class_1893.field_9119)) {
                // Cancelling at HEAD skips the whole original method, so the requested level is
                // never applied.
                ci.cancel();
            }
        }
    }
}
