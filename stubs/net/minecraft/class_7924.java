/* Stand-in for the game's RegistryKeys. */
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item"));
	public static final class_5321<class_2378<class_1887>> ENCHANTMENT = class_5321.ofRegistry(class_2960.method_60655("minecraft", "enchantment"));
	public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group"));
}
