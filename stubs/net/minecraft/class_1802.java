/* Stand-in for the game's Items: the few vanilla items that the host plays with. */
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8712 = register("dragon_head");
	public static final class_1792 ELYTRA = register("elytra");
	public static final class_1792 ENCHANTED_BOOK = register("enchanted_book");

	private static class_1792 register(String path) {
		class_2960 id = class_2960.method_60655("minecraft", path);
		return class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
	}
}
