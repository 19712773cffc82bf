/* Stand-in for the game's Registry: keeps what is registered and finds it by id. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public interface class_2378<T> {
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.values().putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration for " + id);
		return value;
	}

	class_5321<class_2378<T>> key();

	Map<class_2960, T> values();

	default T get(class_2960 id) {
		T value = values().get(id);
		// Unknown ids throw here, while the game's lookup by id gives null or the registry's
		// default.
		if (value == null) throw new NoSuchElementException("Unknown " + key().value().path() + " " + id);
		return value;
	}

	default class_6880<T> entry(class_2960 id) {
		return new class_6880.Entry<>(class_5321.method_29179(key(), id), get(id));
	}

	static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
		record Simple<T>(class_5321<class_2378<T>> key, Map<class_2960, T> values) implements class_2378<T> {}
		return new Simple<>(key, new LinkedHashMap<>());
	}
}
