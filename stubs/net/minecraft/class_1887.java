/* Stand-in for the game's Enchantment; the registry holds them under their ids. */
package net.minecraft;

public class class_1887 {
}
