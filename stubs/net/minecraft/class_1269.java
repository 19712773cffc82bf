/* Stand-in for the game's ActionResult. */
package net.minecraft;

public interface class_1269 {
	class_1269 field_5812 = Kind.SUCCESS;
	class_1269 field_5811 = Kind.PASS;

	enum Kind implements class_1269 {
		SUCCESS, PASS
	}
}
