/* Stand-in for the game's PlayerEntity: a game mode and an inventory. */
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private boolean creative;

	protected class_1657() {
		super(0.6F, 1.8F);
	}

	public boolean method_68878() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public class_1661 method_31548() {
		return inventory;
	}
}
