/* Stand-in for the game's Transformation: what a bone track moves, and its keyframes. */
package net.minecraft;

public record class_7179(class_7182 target, class_7186... keyframes) {
	/** Target: what the keyframe values move. */
	public interface class_7182 {
	}

	/** Interpolation: how values run between keyframes. */
	public interface class_7180 {
	}

	public static class class_7183 {
		public static final class_7182 field_37886 = new class_7182() {}; // TRANSLATE
		public static final class_7182 field_37887 = new class_7182() {}; // ROTATE
	}

	public static class class_7181 {
		public static final class_7180 field_37884 = new class_7180() {}; // LINEAR
	}
}
