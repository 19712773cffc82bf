/*
 * Plain mutable holder of animation inputs that AttackElytraRenderer fills for each draw and hands
 * to the model's pose setup.
 */
package com.example.attackelytra.client.renderer;

import net.minecraft.class_10042;
import net.minecraft.class_1309;

public class AttackElytraRenderState extends class_10042 {
    public class_1309 entity;
    public int fallFlyingTicks;
    public float ageInTicks;
    public boolean isFallFlying;
    public boolean isOnGround;
    public float fallDistance;
    public boolean isVisuallySwimming;

    public AttackElytraRenderState() {
        super();
    }
}
