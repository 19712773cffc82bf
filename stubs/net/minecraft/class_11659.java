/* Stand-in for the game's OrderedRenderCommandQueue; here only a parameter type of ArmorRenderer. */
package net.minecraft;

public interface class_11659 {
}
