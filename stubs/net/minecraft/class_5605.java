/* Stand-in for the game's Dilation: grows a cuboid on every side. */
package net.minecraft;

public record class_5605(float radius) {
}
