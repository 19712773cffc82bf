/*
 * Draws the attack-elytra model with its texture, placed by offsets, rotations and scale from
 * AttackElytraConfig. render gets the client's shared buffer source and passes it to
 * renderWithBuffer. That method pushes a pose and applies the transform. It then copies animation
 * inputs from the humanoid state into a fresh render state, poses the model, draws its root and
 * pops the pose.
 */
package com.example.attackelytra.client.renderer;

import com.example.attackelytra.client.AttackElytraConfig;
import com.example.attackelytra.client.model.AttackElytraModel;

import net.minecraft.class_10034;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;

public class AttackElytraRenderer {
    private static final class_2960 TEXTURE = class_2960.method_60655("attackelytra", "textures/entity/wing_action_3.png");

    public static void render(class_4587 poseStack, Object vertexConsumers, int packedLight, int packedOverlay, int color, AttackElytraModel model, class_10034 renderState) {
        // Exceptions are printed to stderr and swallowed, so a failure here does not abort the
        // caller's frame.
        try {
            class_310 client = class_310.method_1551();
            class_4597 bufferSource = client.method_22940().method_23000();
            
            renderWithBuffer(poseStack, bufferSource, packedLight, model, renderState);
        } catch (Exception e) {
            System.err.println("Error in AttackElytraRenderer: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void renderWithBuffer(class_4587 poseStack, class_4597 bufferSource, int packedLight, AttackElytraModel model, class_10034 humanoidState) {
        if (model == null) return;

        // This push pairs with the pop at the end, so the config transform does not leak into
        // whatever the caller draws next.
        poseStack.method_22903();
        // The order is translate, then X, Y and Z rotation, then scale, so scaling happens in the
        // rotated frame and does not move the offset.
        poseStack.method_46416(AttackElytraConfig.x, AttackElytraConfig.y, AttackElytraConfig.z);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(AttackElytraConfig.rotX));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(AttackElytraConfig.rotY));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(AttackElytraConfig.rotZ));
        poseStack.method_22905(AttackElytraConfig.scale, AttackElytraConfig.scale, AttackElytraConfig.scale);

        AttackElytraRenderState renderState = new AttackElytraRenderState();
        renderState.fallFlyingTicks = 0;
        renderState.ageInTicks = humanoidState.field_53328;
        renderState.isFallFlying = humanoidState.field_53411;
        renderState.isVisuallySwimming = humanoidState.field_53412;
        
        // This poses the model parts from the copied state before drawing, with fallFlyingTicks
        // fixed at zero.
        model.method_2819(renderState);
        
        class_1921 renderType = class_1921.method_25448(TEXTURE);
        class_4588 vertexConsumer = bufferSource.method_73477(renderType);

        model.root.method_22699(poseStack, vertexConsumer, packedLight, class_4608.field_21444, -1);

        poseStack.method_22909();
    }
}
