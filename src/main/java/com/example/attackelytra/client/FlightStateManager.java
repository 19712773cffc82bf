package com.example.attackelytra.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1309;

/**
 * Manages FlightStateTracker instances per entity.
 */
public class FlightStateManager {
    private static final Map<UUID, FlightStateTracker> trackers = new HashMap<>();
    
    /**
     * Gets or creates a flight state tracker for an entity
     */
    public static FlightStateTracker getTracker(class_1309 entity) {
        if (entity == null) return null;
        
        UUID uuid = entity.method_5667();
        return trackers.computeIfAbsent(uuid, k -> new FlightStateTracker());
    }
    
    /**
     * Updates the tracker for an entity with current flight status
     */
    public static void updateState(class_1309 entity) {
        if (entity == null) return;
        
        FlightStateTracker tracker = getTracker(entity);
        if (tracker != null) {
            tracker.update(entity.method_6128(), entity.method_24828(), (float)entity.field_6017);
        }
    }
    
    /**
     * Removes the tracker for the given entity UUID
     */
    public static void removeTracker(UUID uuid) {
        trackers.remove(uuid);
    }
    
    /**
     * Clears all trackers
     */
    public static void clearAll() {
        trackers.clear();
    }
}
