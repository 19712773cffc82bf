/* Stand-in for the game's DataComponentTypes. */
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_10192> field_54196 = new class_9331<>();
	public static final class_9331<class_3902> field_54197 = new class_9331<>();
}
