/* Stand-in for the game's EquipmentAsset. */
package net.minecraft;

public interface class_10394 {
}
