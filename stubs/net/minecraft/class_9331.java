/* Stand-in for the game's ComponentType: a key for one kind of item data. */
package net.minecraft;

public class class_9331<T> {
	private final String name;

	public class_9331(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
