/* Stand-in for the game's ComponentType: a key for one kind of item data. */
package net.minecraft;

public class class_9331<T> {
}
