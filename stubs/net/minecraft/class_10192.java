/* Stand-in for the game's EquippableComponent: where an item is worn, its sound and its model. */
package net.minecraft;

public record class_10192(class_1304 slot, class_6880<class_3414> equipSound, class_5321<class_10394> model) {
	public static class_10217 method_64202(class_1304 slot) {
		return new class_10217(slot);
	}

	public static class class_10217 {
		private final class_1304 slot;
		/**
		 * Null unless method_64205 sets it; the game's builder starts from the generic equip
		 * sound.
		 */
		private class_6880<class_3414> equipSound;
		private class_5321<class_10394> model;

		private class_10217(class_1304 slot) {
			this.slot = slot;
		}

		public class_10217 method_64205(class_6880<class_3414> equipSound) {
			this.equipSound = equipSound;
			return this;
		}

		public class_10217 method_64204(class_5321<class_10394> model) {
			this.model = model;
			return this;
		}

		public class_10192 method_64203() {
			return new class_10192(slot, equipSound, model);
		}
	}
}
