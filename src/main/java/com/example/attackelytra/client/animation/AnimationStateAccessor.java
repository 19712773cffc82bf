/*
 * Declares getter and setter pairs for an attack-elytra animating flag and an animation tick
 * counter.
 */
package com.example.attackelytra.client.animation;

public interface AnimationStateAccessor {
    boolean isAttackElytraAnimating();
    void setAttackElytraAnimating(boolean value);
    
    int getAttackElytraAnimationTick();
    void setAttackElytraAnimationTick(int tick);
}
