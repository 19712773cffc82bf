/* Stand-in for the game's Entity: position, size, velocity and a few flags; no physics. */
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	private final float width;
	private final float height;
	private class_243 pos = class_243.ZERO;
	private class_243 velocity = class_243.ZERO;
	private boolean onGround;
	public double field_6017;
	public boolean field_6037;

	protected class_1297(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public UUID method_5667() {
		return uuid;
	}

	public boolean method_24828() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void setPosition(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public class_243 method_18798() {
		return velocity;
	}

	/**
	 * Setting velocity never moves the entity here, since nothing in this stub applies it to the
	 * position as the game's ticking does.
	 */
	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public class_238 method_5829() {
		return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2, pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2);
	}

	public float method_17681() {
		return width;
	}

	public float method_17682() {
		return height;
	}

	public boolean method_7325() {
		return false;
	}

	public abstract boolean method_5805();

	public class_8109 method_48923() {
		return new class_8109();
	}

	public abstract void method_64419(class_1282 source, float amount);
}
