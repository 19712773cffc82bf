/* Stand-in for the game's ItemEnchantmentsComponent: enchantments and their levels. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class class_9304 {
	final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();

	public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
		return levels.entrySet();
	}

	@Override
	public String toString() {
		// Stub's own text form; the game's component prints differently.
		return levels.isEmpty() ? "none" : levels.entrySet().stream().map(e -> e.getKey() + " " + e.getValue()).collect(Collectors.joining(", "));
	}
}
