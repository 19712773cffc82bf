/* Stand-in for the game's ServerWorld. */
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public List<class_3222> method_18456() {
		// An unmodifiable copy here, not the game's live player list.
		return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}
}
