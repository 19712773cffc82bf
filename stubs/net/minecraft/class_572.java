/* Stand-in for the game's BipedEntityModel; here only a parameter type of ArmorRenderer. */
package net.minecraft;

public abstract class class_572<S extends class_10034> extends class_583<S> {
	protected class_572(class_630 root) {
		super(root);
	}
}
