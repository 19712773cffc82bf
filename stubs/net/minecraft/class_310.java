/* Stand-in for the game's MinecraftClient: the one client, its models and its buffers. */
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	private final class_5599 loadedEntityModels = new class_5599();
	private final class_4599 bufferBuilders = new class_4599();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_5599 method_31974() {
		return loadedEntityModels;
	}

	public class_4599 method_22940() {
		return bufferBuilders;
	}
}
