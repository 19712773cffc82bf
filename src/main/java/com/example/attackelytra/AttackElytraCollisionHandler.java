package com.example.attackelytra;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AttackElytraCollisionHandler {

    // Collision detection range
    private static final double COLLISION_RANGE = 2.0;

    // Damage multiplier based on speed (applied to velocity magnitude)
    private static final float DAMAGE_MULTIPLIER = 150.0f;

    // Knockback for small mobs
    private static final double SMALL_MOB_KNOCKBACK = 1.5;

    // Knockback for large mobs
    private static final double LARGE_MOB_KNOCKBACK = 0.8;

    // Mob size threshold for "small" vs "large"
    private static final float LARGE_MOB_SIZE_THRESHOLD = 1.0f;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 level : server.method_3738()) {
                for (class_3222 player : level.method_18456()) {
                    handlePlayerCollision(player, level);
                }
            }
        });
    }

    private static void handlePlayerCollision(class_3222 player, class_3218 level) {
        // Check all conditions for a valid collision
        if (!player.method_6128()) return; // Must be flying
        if (!player.method_6118(class_1304.field_6169).method_31574(class_1802.field_8712)) return; // Must wear the required head item
        if (!player.method_6118(class_1304.field_6174).method_31574(AttackElytraMod.ATTACK_ELYTRA)) return; // Must have attack elytra equipped

        class_243 velocity = player.method_18798();
        // Only trigger at high speed (at least 0.3 blocks/tick)
        double speed = velocity.method_1033();
        if (speed < 0.3) return;

        float damage = (float)(speed * DAMAGE_MULTIPLIER);

        // Detect entities within collision range
        class_238 collisionBox = player.method_5829().method_1014(COLLISION_RANGE);

        List<class_1309> nearbyEntities = level.method_8390(class_1309.class, collisionBox, e ->
            e != player && !e.method_7325() && e.method_5805()
        );

        for (class_1309 entity : nearbyEntities) {
            // Apply player attack damage
            class_1282 damageSource = player.method_48923().method_48802(player);
            
            entity.method_64419(damageSource, damage);

            // Send mob airborne
            boolean isLarge = entity.method_17681() > LARGE_MOB_SIZE_THRESHOLD || entity.method_17682() > 2.0f;
            
            // Vertical launch
            double knockbackY = isLarge ? LARGE_MOB_KNOCKBACK : SMALL_MOB_KNOCKBACK;
            class_243 knockback = new class_243(0, knockbackY, 0);
            
            // Apply force
            entity.method_18799(entity.method_18798().method_1019(knockback));
            entity.field_6037 = true; // Force velocity update to client

             // Add some horizontal velocity based on player's movement
             class_243 horizontalKnockback = velocity.method_1029().method_1021(0.3);
             entity.method_18799(entity.method_18798().method_1031(horizontalKnockback.field_1352, 0, horizontalKnockback.field_1350));
        }
    }
}
