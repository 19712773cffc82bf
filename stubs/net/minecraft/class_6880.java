/* Stand-in for the game's RegistryEntry: a value, with the key it is registered under (none for a direct entry). */
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	boolean method_40225(class_5321<T> key);

	static <T> class_6880<T> method_40223(T value) {
		return new Entry<>(null, value);
	}

	record Entry<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
		@Override
		public boolean method_40225(class_5321<T> key) {
			return key.equals(this.key);
		}

		@Override
		public String toString() {
			return key == null ? "direct " + comp_349 : key.value().toString();
		}
	}
}
