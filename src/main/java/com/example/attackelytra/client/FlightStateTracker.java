package com.example.attackelytra.client;

/**
 * Tracks flight state transitions for an entity.
 */
public class FlightStateTracker {
    public enum FlightState {
        GROUND,     // On ground, not flying
        TAKEOFF,    // Transitioning from ground to flight
        FLYING,     // In flight state
        LANDING     // Transitioning from flight to ground
    }
    
    private FlightState currentState = FlightState.GROUND;
    private FlightState previousState = FlightState.GROUND;
    private long stateChangeTime = 0L;
    private int ticksInAir = 0;
    private int ticksOnGround = 0;
    
    private static final int TAKEOFF_TICKS = 5;   // Ticks required to transition to FLYING
    private static final int LANDING_TICKS = 3;   // Ticks required to transition to GROUND
    
    /**
     * Updates the flight state based on current elytra flight status
     */
    public void update(boolean isFallFlying, boolean isOnGround, float fallDistance) {
        previousState = currentState;
        
        if (isFallFlying) {
            ticksOnGround = 0;
            ticksInAir++;
            
            // GROUND/LANDING -> TAKEOFF -> FLYING
            if (currentState == FlightState.GROUND || currentState == FlightState.LANDING) {
                currentState = FlightState.TAKEOFF;
                stateChangeTime = System.currentTimeMillis();
            } else if (currentState == FlightState.TAKEOFF && ticksInAir > TAKEOFF_TICKS) {
                currentState = FlightState.FLYING;
                stateChangeTime = System.currentTimeMillis();
            }
        } else if (isOnGround) {
            ticksInAir = 0;
            ticksOnGround++;
            
            // FLYING/TAKEOFF -> LANDING -> GROUND
            if (currentState == FlightState.FLYING || currentState == FlightState.TAKEOFF) {
                currentState = FlightState.LANDING;
                stateChangeTime = System.currentTimeMillis();
            } else if (currentState == FlightState.LANDING && ticksOnGround > LANDING_TICKS) {
                currentState = FlightState.GROUND;
                stateChangeTime = System.currentTimeMillis();
            }
        } else {
            // In air but not fall flying - switch to FLYING after a longer time in the air
            ticksInAir++;
            
            if (currentState == FlightState.GROUND && ticksInAir > 10) {
                currentState = FlightState.FLYING;
                stateChangeTime = System.currentTimeMillis();
            }
        }
    }
    
    public FlightState getCurrentState() {
        return currentState;
    }
    
    public FlightState getPreviousState() {
        return previousState;
    }
    
    /**
     * Gets the time since the last state change in milliseconds
     */
    public long getTimeSinceStateChange() {
        return System.currentTimeMillis() - stateChangeTime;
    }
    
    /**
     * Checks if the state changed in the last update
     */
    public boolean hasStateChanged() {
        return currentState != previousState;
    }
    
    /**
     * Resets the tracker to ground state
     */
    public void reset() {
        currentState = FlightState.GROUND;
        previousState = FlightState.GROUND;
        ticksInAir = 0;
        ticksOnGround = 0;
        stateChangeTime = System.currentTimeMillis();
    }
}
