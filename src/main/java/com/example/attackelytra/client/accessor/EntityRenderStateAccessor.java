/*
 * Declares a getter and setter pair that attaches a class_1309 value to an implementing object.
 */
package com.example.attackelytra.client.accessor;

import net.minecraft.class_1309;

public interface EntityRenderStateAccessor {
    class_1309 attackelytra$getEntity();
    void attackelytra$setEntity(class_1309 entity);
}
