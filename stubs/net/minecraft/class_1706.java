/*
 * Stand-in for the game's AnvilScreenHandler: left (0), right (1) and output (2). updateResult puts
 * a copy of the left stack with each of the right stack's enchantments (a book's stored ones) that
 * ALLOW_ENCHANTING does not refuse; the output is empty when either side is empty or the right has
 * no enchantments.
 */
package net.minecraft;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.util.TriState;

public class class_1706 {
	private final List<class_1735> slots = List.of(new class_1735(), new class_1735(), new class_1735());

	public class_1735 method_7611(int index) {
		return slots.get(index);
	}

	public void method_24928() {
		class_1799 left = method_7611(0).method_7677();
		class_1799 right = method_7611(1).method_7677();
		class_9304 enchantments = class_1890.method_57532(right);
		if (left.method_7960() || right.method_7960() || enchantments.levels.isEmpty()) {
			method_7611(2).method_7673(class_1799.field_8037);
			return;
		}
		class_1799 result = left.method_46651(left.getCount());
		for (Map.Entry<class_6880<class_1887>, Integer> entry : enchantments.method_57539()) {
			if (EnchantmentEvents.ALLOW_ENCHANTING.invoker().allowEnchanting(entry.getKey(), result, EnchantingContext.ACCEPTABLE) != TriState.FALSE) {
				result.method_7978(entry.getKey(), entry.getValue());
			}
		}
		method_7611(2).method_7673(result);
	}
}
