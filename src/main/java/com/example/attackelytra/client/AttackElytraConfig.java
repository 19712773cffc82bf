/*
 * Holds the client's tunable display settings as mutable static fields: a global position,
 * rotation and scale, a fly animation time, and per-bone offsets for an idle state and a fly
 * state. AttackElytraCommand writes these fields directly, and its reset command overwrites them
 * with fixed values.
 */
package com.example.attackelytra.client;

import java.util.HashMap;
import java.util.Map;

public class AttackElytraConfig {

    // Global Transforms
    public static float x = 0.0f;
    public static float y = 0.5f;
    public static float z = 1.7f;
    public static float rotX = -90.0f;
    public static float rotY = 0.0f;
    public static float rotZ = 0.0f;
    public static float scale = 1.0f;
    
    // Animation Settings
    public static float flyAnimationTime = -1.0f; // negative = auto-play, >= 0 = frozen at that time

    // Individual Bone Transforms
    public static final StateConfig IDLE = new StateConfig();
    public static final StateConfig FLY = new StateConfig();
    
    /**
     * Each instance starts with the same nine bone names mapped to zeroed Transforms. The map
     * field is final, but its entries are mutable objects that edits change in place.
     */
    public static class StateConfig {
        public final Map<String, Transform> bones = new HashMap<>();
        
        public StateConfig() {
            // Pre-populate common bones
            bones.put("root", new Transform());
            bones.put("left_w", new Transform());
            bones.put("left_w_1", new Transform());
            bones.put("left_w_2", new Transform());
            bones.put("left_w_3", new Transform());
            bones.put("right_w", new Transform());
            bones.put("right_w_1", new Transform());
            bones.put("right_w_2", new Transform());
            bones.put("right_w_3", new Transform());
        }
    }

    /**
     * All six values start at zero, which the print command treats as no adjustment.
     */
    public static class Transform {
        public float x = 0.0f;
        public float y = 0.0f;
        public float z = 0.0f;
        public float xRot = 0.0f;
        public float yRot = 0.0f;
        public float zRot = 0.0f;
    }
}
