/* Stand-in for the game's LivingEntity: health, hands, worn equipment and gliding. */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private float health = 20;
	private boolean gliding;
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	protected class_1309(float width, float height) {
		super(width, height);
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean method_5805() {
		return health > 0;
	}

	@Override
	public void method_64419(class_1282 source, float amount) {
		// Damage comes straight off health here, floored at zero, without the armor, resistance or
		// invulnerability-time checks of the game's damage handling.
		if (method_5805()) health = Math.max(0, health - amount);
	}

	public boolean method_6128() {
		return gliding;
	}

	public void setGliding(boolean gliding) {
		this.gliding = gliding;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.getOrDefault(hand, class_1799.field_8037);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}
}
