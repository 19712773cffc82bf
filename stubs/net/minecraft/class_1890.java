/* Stand-in for the game's EnchantmentHelper. */
package net.minecraft;

public final class class_1890 {
	/** getEnchantmentsForCrafting: an enchanted book's stored enchantments, else those the stack wears. */
	public static class_9304 method_57532(class_1799 stack) {
		return stack.method_31574(class_1802.ENCHANTED_BOOK) ? stack.stored : stack.method_58657();
	}
}
