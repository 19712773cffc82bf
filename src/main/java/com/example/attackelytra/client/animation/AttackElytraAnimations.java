/*
 * Declares a class with no fields, methods or constructors.
 */
package com.example.attackelytra.client.animation;

public class AttackElytraAnimations {
}
