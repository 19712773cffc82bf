/* Stand-in for the game's Enchantments: keys of the enchantment registry. */
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9101 = of("mending");
	public static final class_5321<class_1887> field_9119 = of("unbreaking");
	public static final class_5321<class_1887> SHARPNESS = of("sharpness");

	private static class_5321<class_1887> of(String path) {
		return class_5321.method_29179(class_7924.ENCHANTMENT, class_2960.method_60655("minecraft", path));
	}
}
