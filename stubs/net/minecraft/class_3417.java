/* Stand-in for the game's SoundEvents. */
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_14966 = class_6880.method_40223(new class_3414(class_2960.method_60655("minecraft", "item.armor.equip_elytra")));
}
