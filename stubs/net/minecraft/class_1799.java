/*
 * Stand-in for the game's ItemStack: an item, a count and enchantments. As in the game, an
 * enchanted book keeps its enchantments apart (stored), so hasEnchantments and getEnchantments
 * see none of them; EnchantmentHelper (class_1890) reads whichever a stack uses.
 */
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private int count;
	private final class_9304 enchantments = new class_9304();
	final class_9304 stored = new class_9304();

	public class_1799(class_1935 item, int count) {
		this.item = (class_1792) item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? null : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public class_1799 method_46651(int count) {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.enchantments.levels.putAll(enchantments.levels);
		copy.stored.levels.putAll(stored.levels);
		return copy;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int getCount() {
		return count;
	}

	public boolean method_7942() {
		return !enchantments.levels.isEmpty();
	}

	public class_9304 method_58657() {
		return enchantments;
	}

	/** Keeps the higher level where the enchantment is already there. */
	public void method_7978(class_6880<class_1887> enchantment, int level) {
		class_1890.method_57532(this).levels.merge(enchantment, level, Math::max);
	}

	@Override
	public String toString() {
		if (method_7960()) return "empty";
		class_9304 shown = class_1890.method_57532(this);
		return count + " " + item + (shown.levels.isEmpty() ? "" : " [" + shown + "]");
	}
}
