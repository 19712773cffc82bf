/* Stand-in for Fabric API's EnchantingContext. */
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext {
	PRIMARY, ACCEPTABLE
}
