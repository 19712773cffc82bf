/*
 * Stand-in for Fabric API's EnchantmentEvents: the game stand-in asks ALLOW_ENCHANTING whenever it
 * checks whether an enchantment fits a stack. The first listener that does not answer DEFAULT decides.
 */
package net.fabricmc.fabric.api.item.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_6880;

public final class EnchantmentEvents {
	public static final Event<AllowEnchanting> ALLOW_ENCHANTING = new Event<>(listeners -> (enchantment, target, context) -> {
		for (AllowEnchanting listener : listeners) {
			TriState result = listener.allowEnchanting(enchantment, target, context);
			if (result != TriState.DEFAULT) return result;
		}
		return TriState.DEFAULT;
	});

	public interface AllowEnchanting {
		TriState allowEnchanting(class_6880<class_1887> enchantment, class_1799 target, EnchantingContext enchantingContext);
	}
}
