/*
 * Registers the client side of the attack elytra: a model layer for AttackElytraModel, an armor
 * renderer for the ATTACK_ELYTRA item that draws it through AttackElytraRenderer, and the client
 * command tree from AttackElytraCommand, then logs that setup finished.
 */
package com.example.attackelytra;

import com.example.attackelytra.client.AttackElytraCommand;
import com.example.attackelytra.client.model.AttackElytraModel;
import com.example.attackelytra.client.renderer.AttackElytraRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_310;
import net.minecraft.class_4608;

public class AttackElytraClientMod implements ClientModInitializer {

	/**
	 * Built once, on the first armor render call, from the part registered under LAYER_LOCATION,
	 * and then reused for every later call on this instance.
	 */
	private AttackElytraModel model;

	@Override
	public void onInitializeClient() {
		// Register the model layer (Fabric method)
		EntityModelLayerRegistry.registerModelLayer(AttackElytraModel.LAYER_LOCATION,
				AttackElytraModel::createBodyLayer);

		// Register item model/renderer (Fabric method for custom armor renderers)
		ArmorRenderer.register((matrices, vertexConsumers, stack,
				renderState, slot,
				light, contextModel) -> {

			if (this.model == null) {
				this.model = new AttackElytraModel(
						class_310.method_1551().method_31974().method_32072(AttackElytraModel.LAYER_LOCATION));
			}

			// The overlay constant and -1 are fixed arguments; only light, the model and the
			// render state vary per call.
			AttackElytraRenderer.render(matrices, vertexConsumers, light,
					class_4608.field_21444, -1, this.model, renderState);
		}, AttackElytraMod.ATTACK_ELYTRA);

		// Register client command
		ClientCommandRegistrationCallback.EVENT.register(AttackElytraCommand::register);
		
		AttackElytraMod.LOGGER.info("Attack Elytra client initialized");
	}
}
