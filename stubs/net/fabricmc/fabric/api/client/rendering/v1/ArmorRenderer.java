/*
 * Stand-in for Fabric API's ArmorRenderer: keeps the renderer of each item; the game stand-in
 * calls it for a worn item that has one, instead of drawing that armor.
 */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_4587;
import net.minecraft.class_572;

public interface ArmorRenderer {
	Map<class_1935, ArmorRenderer> RENDERERS = new HashMap<>();

	static void register(ArmorRenderer renderer, class_1935... items) {
		for (class_1935 item : items) {
			if (RENDERERS.putIfAbsent(item, renderer) != null) throw new IllegalArgumentException("Item " + item + " already has an armor renderer");
		}
	}

	void render(class_4587 matrices, class_11659 orderedRenderCommandQueue, class_1799 stack, class_10034 bipedEntityRenderState, class_1304 slot, int light, class_572<class_10034> contextModel);
}
