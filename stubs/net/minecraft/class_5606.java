/* Stand-in for the game's ModelPartBuilder: collects cuboids with their texture offset and mirror flag. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	/** A box from one corner to the other, in model units (1/16 block). */
	public record Cuboid(int u, int v, boolean mirror, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}

	final List<Cuboid> cuboids = new ArrayList<>();
	private int u;
	private int v;
	private boolean mirror;

	public static class_5606 method_32108() {
		return new class_5606();
	}

	public class_5606 method_32101(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public class_5606 method_32096() {
		return method_32106(true);
	}

	public class_5606 method_32106(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		float d = dilation.radius();
		cuboids.add(new Cuboid(u, v, mirror, x - d, y - d, z - d, x + sizeX + d, y + sizeY + d, z + sizeZ + d));
		return this;
	}
}
