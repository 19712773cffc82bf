/*
 * Drives the attack elytra item through text commands run on a Main game: giving it and listing
 * the combat tab, equipping it by use in survival and creative, the enchantments it takes by
 * command and at the anvil, and the dive attack on mobs near a gliding wearer. Most checks compare
 * the exact text a command returns, so any change to that output format breaks them. Two tests go
 * around the commands: one enchants class_1799 stacks directly, and one adds Target mobs of chosen
 * sizes to game.world.entities to read the damage and velocity they receive.
 */
package com.example.attackelytra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.client.main.Main;

/** Jobs 1 to 7, through the game stand-in's start with the mixins applied by the loader stand-in. */
class ServerJobsTest {
	/**
	 * JUnit makes a new instance per test method by default, so each test gets its own game, and
	 * the commands within one test share its player and world.
	 */
	private final Main game = new Main();

	/**
	 * Needed because Java makes every constructor declare the checked exception that the field
	 * initializer's new Main() can throw.
	 */
	ServerJobsTest() throws IllegalAccessException {
	}

	/** A mob that records the damage it takes. */
	static class Target extends class_1309 {
		final List<Float> hits = new ArrayList<>();

		/**
		 * y and z are fixed, so targets differ only in x and box size, which decide whether they
		 * are in reach and how far they are lifted.
		 */
		Target(double x, float width, float height) {
			super(width, height);
			setPosition(x, 64, 0);
		}

		@Override
		public void method_64419(class_1282 source, float amount) {
			hits.add(amount);
			super.method_64419(source, amount);
		}
	}

	/**
	 * Pairs the key with a new class_1887, so stacks can be enchanted without going through the
	 * enchant command.
	 */
	private static class_6880<class_1887> enchantment(class_5321<class_1887> key) {
		return new class_6880.Entry<>(key, new class_1887());
	}

	@Test
	void itemIsRegisteredAndInTheCombatTab() {
		assertEquals("main hand: 1 attackelytra:attack_elytra", game.run("give attackelytra:attack_elytra"));
		assertEquals("combat tab: [attackelytra:attack_elytra]", game.run("tab combat"));
	}

	@Test
	void rightClickEquipsAndUnequips() {
		game.run("give attackelytra:attack_elytra");
		// The second use, with another one in hand, takes the worn one off into the inventory
		// rather than swapping the two.
		assertEquals("result: SUCCESS\nmain hand: empty\nchest: 1 attackelytra:attack_elytra\ninventory: []", game.run("use"));
		game.run("give attackelytra:attack_elytra");
		assertEquals("result: SUCCESS\nmain hand: 1 attackelytra:attack_elytra\nchest: empty\ninventory: [1 attackelytra:attack_elytra]", game.run("use"));
	}

	@Test
	void rightClickInCreativeKeepsTheHandAndPassesOverAnotherChestItem() {
		game.run("gamemode creative");
		game.run("give attackelytra:attack_elytra");
		// Creative keeps the held item while a copy is worn, taking it off leaves nothing in the
		// inventory, and a worn vanilla elytra makes use return PASS.
		assertEquals("result: SUCCESS\nmain hand: 1 attackelytra:attack_elytra\nchest: 1 attackelytra:attack_elytra\ninventory: []", game.run("use"));
		assertEquals("result: SUCCESS\nmain hand: 1 attackelytra:attack_elytra\nchest: empty\ninventory: []", game.run("use"));
		game.run("equip chest minecraft:elytra");
		assertEquals("result: PASS\nmain hand: 1 attackelytra:attack_elytra\nchest: 1 minecraft:elytra\ninventory: []", game.run("use"));
	}

	@Test
	void enchantingTakesOnlyMendingAndUnbreaking() {
		game.run("give attackelytra:attack_elytra");
		assertEquals("minecraft:sharpness cannot be applied to attackelytra:attack_elytra\nenchantments: none", game.run("enchant minecraft:sharpness"));
		game.run("enchant minecraft:mending");
		// mending given with no level comes out as level 1, and the list keeps the order in which
		// enchantments were applied.
		assertEquals("enchantments: minecraft:mending 1, minecraft:unbreaking 3", game.run("enchant minecraft:unbreaking 3"));
		game.run("give minecraft:elytra");
		assertEquals("enchantments: minecraft:sharpness 5", game.run("enchant minecraft:sharpness 5"));
	}

	@Test
	void addEnchantmentIgnoresOthersOnTheItemOnly() {
		class_1799 stack = new class_1799(AttackElytraMod.ATTACK_ELYTRA, 1);
		stack.method_7978(enchantment(class_1893.SHARPNESS), 1);
		// The refused sharpness leaves method_7942 false here, while the same call on a plain
		// elytra below makes it true.
		assertFalse(stack.method_7942());
		stack.method_7978(enchantment(class_1893.field_9119), 2);
		stack.method_7978(enchantment(class_1893.field_9101), 1);
		assertEquals("minecraft:unbreaking 2, minecraft:mending 1", stack.method_58657().toString());
		class_1799 elytra = new class_1799(class_1802.ELYTRA, 1);
		elytra.method_7978(enchantment(class_1893.SHARPNESS), 1);
		assertTrue(elytra.method_7942());
	}

	@Test
	void anvilGivesNothingWhenTheRightCarriesAnythingElse() {
		game.run("give attackelytra:attack_elytra");
		// Extra sharpness on the right side, whether on a book or an elytra, gives no output,
		// while mending with unbreaking 3 goes through.
		assertTrue(game.run("anvil minecraft:enchanted_book minecraft:mending minecraft:sharpness").endsWith("output: empty"));
		assertTrue(game.run("anvil minecraft:elytra minecraft:sharpness").endsWith("output: empty"));
		assertTrue(game.run("anvil minecraft:enchanted_book minecraft:mending minecraft:unbreaking=3").endsWith("output: 1 attackelytra:attack_elytra [minecraft:mending 1, minecraft:unbreaking 3]"));
		game.run("give minecraft:elytra");
		assertTrue(game.run("anvil minecraft:enchanted_book minecraft:mending minecraft:sharpness").endsWith("output: 1 minecraft:elytra [minecraft:mending 1, minecraft:sharpness 1]"));
	}

	@Test
	void diveAttackHitsNearbyMobsEachTick() {
		game.run("equip head minecraft:dragon_head");
		game.run("equip chest attackelytra:attack_elytra");
		game.run("summon 1 64 0");
		game.run("fly 0.4 0 0");
		// 0.4 × 150 = 60 damage is more than the mob's 20 health.
		assertTrue(game.run("tick").contains("mob 1 health 0.00 alive false velocity 0.30 1.50 0.00"));
	}

	@Test
	void diveAttackDamagesLiftsAndPushes() {
		Target small = new Target(2.5, 0.6F, 1.8F), wide = new Target(-1, 1.1F, 1), tall = new Target(0, 0.6F, 2.1F), far = new Target(3, 0.6F, 1.8F);
		game.world.entities.addAll(List.of(small, wide, tall, far));
		game.run("equip head minecraft:dragon_head");
		game.run("equip chest attackelytra:attack_elytra");
		// Speed √(0.3² + 0.4²) = 0.5, so each hit does 0.5 × 150 = 75.
		game.run("fly 0 -0.3 0.4");
		game.run("tick 2");
		assertEquals(List.of(75F), small.hits, "speed 0.5 x 150, then not again once dead");
		// The push of 0.3 times the 0.4 / 0.5 share of the flight direction gives 0.24.
		assertEquals(0.24, small.method_18798().field_1350, 1e-9, "0.3 along the flight direction");
		assertEquals(0, small.method_18798().field_1352, 1e-9);
		assertEquals(1.5, small.method_18798().field_1351, 1e-9);
		// The 1.1-wide and 2.1-tall boxes get a lift of 0.8, while the 0.6 by 1.8 box gets 1.5.
		assertEquals(0.8, wide.method_18798().field_1351, 1e-9);
		assertEquals(0.8, tall.method_18798().field_1351, 1e-9);
		assertTrue(far.hits.isEmpty(), "beyond 2 blocks of the player's box");
		assertEquals(class_243.ZERO, far.method_18798());
	}

	@Test
	void diveAttackNeedsEveryCondition() {
		game.run("summon 1 64 0");
		String untouched = "mob 1 health 20.00 alive true velocity 0.00 0.00 0.00";
		game.run("equip chest attackelytra:attack_elytra");
		game.run("fly 1 0 0");
		assertTrue(game.run("tick").contains(untouched), "no head item");
		game.run("equip head minecraft:dragon_head");
		game.run("fly 0.29 0 0");
		// 0.29 falls short, where 0.4 in the dive tests above is enough.
		assertTrue(game.run("tick").contains(untouched), "too slow");
		game.run("land");
		assertTrue(game.run("tick").contains(untouched), "not gliding");
		game.run("equip chest minecraft:elytra");
		game.run("fly 1 0 0");
		assertTrue(game.run("tick").contains(untouched), "another chest item");
	}
}
