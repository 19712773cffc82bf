/*
 * Defines the attack elytra item, registers it on startup, limits which enchantments it accepts,
 * starts the server tick collision handler and adds the item to a creative tab. ATTACK_ELYTRA is
 * built during static initialization, so its properties are fixed before onInitialize registers it
 * under ATTACK_ELYTRA_ID.
 */
package com.example.attackelytra;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_10191;
import net.minecraft.class_10192;
import net.minecraft.class_10394;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3902;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttackElytraMod implements ModInitializer {
	public static final String MOD_ID = "attackelytra";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Shares the attack_elytra path with ATTACK_ELYTRA_ID but belongs to a different registry,
	 * keying the item's equipment asset.
	 */
	public static final class_5321<class_10394> ATTACK_ELYTRA_EQUIPMENT_KEY = class_5321.method_29179(
			class_10191.field_55214,
			class_2960.method_60655(MOD_ID, "attack_elytra")
	);

	public static final class_2960 ATTACK_ELYTRA_ID = class_2960.method_60655(MOD_ID, "attack_elytra");

	/**
	 * The properties set the item key from ATTACK_ELYTRA_ID, matching the id passed to the
	 * registry in onInitialize, and attach an equippable component bound to the chest slot with a
	 * sound and ATTACK_ELYTRA_EQUIPMENT_KEY.
	 */
	public static final class_1792 ATTACK_ELYTRA = new AttackElytraItem(
			new class_1792.class_1793()
					.method_63686(class_5321.method_29179(class_7924.field_41197, ATTACK_ELYTRA_ID))
					.method_7895(432)
					.method_57349(class_9334.field_54196, class_10192.method_64202(class_1304.field_6174)
							.method_64205(class_6880.method_40223(class_3417.field_14966.comp_349()))
							.method_64204(ATTACK_ELYTRA_EQUIPMENT_KEY)
							.method_64203())
					.method_57349(class_9334.field_54197, class_3902.field_17274)
	);

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41178, ATTACK_ELYTRA_ID, ATTACK_ELYTRA);

		EnchantmentEvents.ALLOW_ENCHANTING.register((enchantment, target, enchantingContext) -> {
			// Only this item is restricted: the two listed enchantments are allowed and all others
			// are refused, while every other item gets DEFAULT so the usual rules decide.
			if (target.method_31574(ATTACK_ELYTRA)) {
				if (enchantment.method_40225(class_1893.field_9101) || enchantment.method_40225(class_1893.field_9119)) {
					return TriState.TRUE;
				} else {
					return TriState.FALSE;
				}
			}
			return TriState.DEFAULT;
		});

		AttackElytraCollisionHandler.register();

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> entries.method_45421(ATTACK_ELYTRA));
		
		LOGGER.info("Attack Elytra initialized!");
	}
}
