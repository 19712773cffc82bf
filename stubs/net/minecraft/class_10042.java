/* Stand-in for the game's LivingEntityRenderState. */
package net.minecraft;

public class class_10042 extends class_10017 {
}
