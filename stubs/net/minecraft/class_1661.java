/* Stand-in for the game's PlayerInventory: 36 slots. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	public final List<class_1799> main = new ArrayList<>();

	/** Moves the whole stack into the inventory; false when it is empty or the inventory is full. */
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960() || main.size() >= 36) return false;
		main.add(stack.method_46651(stack.getCount()));
		stack.method_7934(stack.getCount());
		return true;
	}
}
