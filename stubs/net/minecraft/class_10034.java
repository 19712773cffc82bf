/* Stand-in for the game's BipedEntityRenderState. */
package net.minecraft;

public class class_10034 extends class_10042 {
	public boolean field_53411;
	public boolean field_53412;
}
