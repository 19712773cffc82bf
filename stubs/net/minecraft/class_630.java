/*
 * Stand-in for the game's ModelPart: keeps its transform and children; render sends each cuboid's
 * 8 corners through the matrix stack to the vertex consumer.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	private final List<class_5606.Cuboid> cuboids;
	private final Map<String, class_630> children;
	private final class_5603 defaultTransform;

	public class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 defaultTransform) {
		this.cuboids = cuboids;
		this.children = children;
		this.defaultTransform = defaultTransform;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<class_630> method_32088() {
		List<class_630> parts = new ArrayList<>(List.of(this));
		children.values().forEach(child -> parts.addAll(child.method_32088()));
		return parts;
	}

	public void method_41923() {
		field_3657 = defaultTransform.pivotX();
		field_3656 = defaultTransform.pivotY();
		field_3655 = defaultTransform.pivotZ();
		field_3654 = defaultTransform.pitch();
		field_3675 = defaultTransform.yaw();
		field_3674 = defaultTransform.roll();
	}

	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		// No visibility check here; the game skips a hidden part together with its children.
		matrices.method_22903();
		matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
		// Only 8 corner positions per cuboid, with light, overlay and color unused; the game draws
		// each face as a textured, lit quad.
		for (class_5606.Cuboid cuboid : cuboids) {
			for (int corner = 0; corner < 8; corner++) {
				Vector3f position = new Vector3f((corner & 1) == 0 ? cuboid.minX() : cuboid.maxX(), (corner & 2) == 0 ? cuboid.minY() : cuboid.maxY(), (corner & 4) == 0 ? cuboid.minZ() : cuboid.maxZ());
				matrices.peek().transformPosition(position.div(16.0F));
				vertices.method_22912(position.x, position.y, position.z);
			}
		}
		children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
		matrices.method_22909();
	}
}
