/* Stand-in for the game's ItemConvertible. */
package net.minecraft;

public interface class_1935 {
}
