/* Stand-in for the game's Item: keeps its settings; use passes unless overridden. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	private final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	@Override
	public String toString() {
		return settings.registryKey == null ? super.toString() : settings.registryKey.value().toString();
	}

	public static class class_1793 {
		class_5321<class_1792> registryKey;
		int maxDamage;
		final Map<class_9331<?>, Object> components = new HashMap<>();

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			this.registryKey = registryKey;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			// Only stored here; the game's setting also puts max damage, a stack size of one and
			// zero damage into the components.
			this.maxDamage = maxDamage;
			return this;
		}

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
