/* Stand-in for the game's VertexConsumerProvider; its Immediate keeps the vertices drawn to each layer until draw. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public interface class_4597 {
	class_4588 method_73477(class_1921 layer);

	class class_4598 implements class_4597 {
		private final Map<class_1921, List<Vector3f>> pending = new LinkedHashMap<>();

		@Override
		public class_4588 method_73477(class_1921 layer) {
			List<Vector3f> vertices = pending.computeIfAbsent(layer, key -> new ArrayList<>());
			return new class_4588() {
				@Override
				public class_4588 method_22912(float x, float y, float z) {
					vertices.add(new Vector3f(x, y, z));
					return this;
				}
			};
		}

		/** Hands over what was drawn since the last draw, by layer. */
		public Map<class_1921, List<Vector3f>> draw() {
			Map<class_1921, List<Vector3f>> drawn = new LinkedHashMap<>(pending);
			pending.clear();
			return drawn;
		}
	}
}
