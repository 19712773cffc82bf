/*
 * Checks the client side of the attack elytra: what the armor renderer draws, the /attackelytra
 * config command and its errors, the pose of each wing bone in idle and in flight, the per-entity
 * flight state tracker, and the built animations. Rendering and commands go through game.run and
 * are compared as text. Pose checks call the model's method_2819 with a hand-built
 * AttackElytraRenderState and read the angles back in degrees. Ages are in ticks, 20 to a second,
 * so age 140 is 7 s.
 */
package com.example.attackelytra.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.attackelytra.client.FlightStateTracker.FlightState;
import com.example.attackelytra.client.model.AttackElytraAnimations;
import com.example.attackelytra.client.model.AttackElytraModel;
import com.example.attackelytra.client.renderer.AttackElytraRenderState;

import net.minecraft.class_310;
import net.minecraft.class_630;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.client.main.Main;

/** Jobs 8 to 11, through the game stand-in's start with the client entrypoint run. */
class ClientJobsTest {
	private final Main game = new Main();
	/**
	 * Must come after game, since fields initialise in order and this looks up the part tree for
	 * LAYER_LOCATION through the started game.
	 */
	private final AttackElytraModel model = new AttackElytraModel(class_310.method_1551().method_31974().method_32072(AttackElytraModel.LAYER_LOCATION));

	ClientJobsTest() throws IllegalAccessException {
		// Resets the config, so edits made by an earlier test cannot reach this one.
		game.run("/attackelytra config reset");
	}

	/** The angle of a bone such as left_w_2, in degrees, after posing the model. */
	private float degrees(String bone, char angle, boolean gliding, boolean swimming, float age) {
		AttackElytraRenderState state = new AttackElytraRenderState();
		state.isFallFlying = gliding;
		state.isVisuallySwimming = swimming;
		state.ageInTicks = age;
		model.method_2819(state);
		// For left_w_2 the wing is left_w at depth 2, so the path runs group, left_w, left_w_1,
		// left_w_2; only one trailing digit is read.
		String wing = bone.substring(0, bone.length() - 2);
		class_630 part = model.root.method_32086("group").method_32086(wing);
		for (int depth = 1; depth <= bone.charAt(bone.length() - 1) - '0'; depth++) part = part.method_32086(wing + "_" + depth);
		// Any character other than x or y reads field_3674, and the angle in radians is returned
		// in degrees.
		return (float) Math.toDegrees(angle == 'x' ? part.field_3654 : angle == 'y' ? part.field_3675 : part.field_3674);
	}

	@Test
	void armorRenderDrawsTheWingsClosedOnTheGroundAndFlappingInFlight() {
		// Neither an empty chest slot nor a vanilla elytra draws anything.
		assertEquals("nothing drawn", game.run("render"));
		game.run("equip chest minecraft:elytra");
		assertEquals("nothing drawn", game.run("render"));
		game.run("equip chest attackelytra:attack_elytra");
		String closed = game.run("render 0");
		assertTrue(closed.startsWith("texture attackelytra:textures/entity/wing_action_3.png\nvertices 256\n"), closed);
		// On the ground, ages 0 and 140 draw the same, while in flight they differ, so the ground
		// pose does not move with age.
		assertEquals(closed, game.run("render 140"));
		game.run("fly 1 0 0");
		String open = game.run("render 0");
		assertNotEquals(closed, open);
		assertNotEquals(open, game.run("render 140"));
	}

	@Test
	void configCommandChangesWhatIsDrawn() {
		game.run("equip chest attackelytra:attack_elytra");
		String before = game.run("render");
		assertEquals("Set Global Pos: 1.0, 2.0, 3.0", game.run("/attackelytra config pos 1 2 3"));
		String moved = game.run("render");
		assertNotEquals(before, moved);
		assertEquals("Set Global Rot: 0.0, 0.0, 0.0", game.run("/attackelytra config rot 0 0 0"));
		String turned = game.run("render");
		assertNotEquals(moved, turned);
		assertEquals("Updated idle left_w_2 rz to 10.00", game.run("/attackelytra config edit idle left_w_2 rz 10"));
		assertNotEquals(turned, game.run("render"));
		assertEquals("FLY animation FROZEN at 7.0000 seconds", game.run("/attackelytra config flytime 7"));
		game.run("fly 1 0 0");
		// Frozen at 7 s, the flight pose draws the same at any age, and -1 brings back the loop.
		assertEquals(game.run("render 0"), game.run("render 100"));
		assertEquals("FLY animation: AUTO-PLAY (normal loop)", game.run("/attackelytra config flytime -1"));
		String print = game.run("/attackelytra config print");
		assertTrue(print.contains("Global Pos: 1.00 2.00 3.00\n"), print);
		// print lists the edited bone under its state; after reset, neither state lists a bone and
		// the position is back to 0, 0, 0.2.
		assertTrue(print.contains("-- IDLE State --\n  left_w_2: Pos(0.00,0.00,0.00) Rot(0.00,0.00,10.00)\n-- FLY State --"), print);
		assertEquals("Reset Global Config & Bone Adjustments.", game.run("/attackelytra config reset"));
		assertEquals("=== Current Configuration ===\nGlobal Pos: 0.00 0.00 0.20\nFLY Animation Time: -1.0000 (-1.0 = auto-play)\n-- IDLE State --\n-- FLY State --", game.run("/attackelytra config print"));
	}

	@Test
	void configCommandReportsBadInput() {
		assertEquals("Invalid state. Use 'idle' or 'fly'.", game.run("/attackelytra config edit walk root x 1"));
		assertEquals("Invalid bone: tail", game.run("/attackelytra config edit fly tail x 1"));
		assertEquals("Invalid property. Use x, y, z, rx, ry, rz", game.run("/attackelytra config edit idle root w 1"));
		// With two numbers, the walk ends on a node that has no command, so the whole input is
		// reported, without its slash and with the game's error: prefix.
		assertEquals("error: Unknown or incomplete command: attackelytra config pos 1 2", game.run("/attackelytra config pos 1 2"));
		assertEquals("error: Invalid float 'soon'", game.run("/attackelytra config flytime soon"));
	}

	@Test
	void flyPoseFollowsTheKeyframes() {
		// 70 ticks is 3.5 s, halfway between keyframes of 2.5 and -2.5, so linear interpolation
		// gives 0.
		assertEquals(0, degrees("left_w_1", 'y', true, false, 70), 1e-4, "3.5 s: halfway between 2.5 and -2.5");
		assertEquals(2.5, degrees("left_w_1", 'y', true, false, 40), 1e-4, "on the keyframe at 2 s");
		// 145 ticks is 7.25 s, which is 0.25 s into a 0.7083 s segment rising 29.72 from -20: -20
		// + 29.72 × 0.25 / 0.7083 ≈ -9.51.
		assertEquals(-20 + 29.72 * 0.25 / 0.7083, degrees("left_w_2", 'z', true, false, 145), 1e-3, "7.25 s");
		assertEquals(-20 + 29.72 * 0.25 / 0.7083, degrees("left_w_2", 'z', true, false, 345), 1e-3, "one 200-tick loop later");
		game.run("/attackelytra config flytime 12");
		// 12 s lies past the 9.8333 s length, so the last keyframe's 0 holds.
		assertEquals(0, degrees("left_w_2", 'z', true, false, 0), 1e-4, "past the last keyframe: its value");
		game.run("/attackelytra config flytime 7");
		assertEquals(-20, degrees("left_w_2", 'z', true, false, 0), 1e-4, "frozen at 7 s");
		assertEquals(-20, degrees("left_w_2", 'z', true, false, 100), 1e-4, "frozen whatever the age");
	}

	@Test
	void idleFoldsTheWingsUnlessGlidingOrSwimming() {
		// Swimming at age 140, which is 7 s, gives the flight angle of -20, the same as flytime 7
		// above.
		assertEquals(-160, degrees("left_w_2", 'z', false, false, 140), 1e-3);
		assertEquals(-151.11, degrees("right_w_3", 'z', false, false, 140), 1e-3);
		assertEquals(-20, degrees("left_w_2", 'z', false, true, 140), 1e-3, "swimming takes the fly pose");
	}

	@Test
	void configDeltasApplyPerStateAndBone() {
		game.run("/attackelytra config edit idle left_w_2 rz 10");
		game.run("/attackelytra config edit idle left_w_1 ry 5");
		game.run("/attackelytra config edit fly right_w_1 rx 4");
		// The idle edit of 10 turns -160 into -150, so edit values are in degrees.
		assertEquals(-150, degrees("left_w_2", 'z', false, false, 0), 1e-3);
		assertEquals(0, degrees("left_w_1", 'y', false, false, 0), 1e-4, "the idle pose leaves the _1 bones alone");
		assertEquals(0, degrees("left_w_2", 'z', true, false, 0), 1e-4, "idle deltas stay out of flight");
		assertEquals(4, degrees("right_w_1", 'x', true, false, 0), 1e-4);
	}

	@Test
	void flightStateTrackerFollowsEachEntity() {
		// The same entity gets the same tracker until removeTracker drops it by the method_5667
		// id.
		FlightStateTracker tracker = FlightStateManager.getTracker(game.player);
		assertSame(tracker, FlightStateManager.getTracker(game.player));
		game.run("fly 1 0 0");
		// The tracker changes when updateState is called, here once per simulated tick; the first
		// gliding update gives TAKEOFF.
		FlightStateManager.updateState(game.player);
		assertTrue(tracker.hasStateChanged());
		assertEquals(FlightState.TAKEOFF, tracker.getCurrentState());
		for (int tick = 2; tick <= 6; tick++) FlightStateManager.updateState(game.player);
		// Updates 1 to 6 all glide, so the count passes 5 on the sixth.
		assertEquals(FlightState.FLYING, tracker.getCurrentState(), "after more than 5 ticks gliding");
		game.run("land");
		FlightStateManager.updateState(game.player);
		assertEquals(FlightState.LANDING, tracker.getCurrentState());
		for (int tick = 2; tick <= 3; tick++) FlightStateManager.updateState(game.player);
		assertEquals(FlightState.LANDING, tracker.getCurrentState());
		FlightStateManager.updateState(game.player);
		// Updates 1 to 3 after landing stay LANDING, and the 4th gives GROUND.
		assertEquals(FlightState.GROUND, tracker.getCurrentState(), "after more than 3 ticks on the ground");
		game.player.setOnGround(false);
		for (int tick = 1; tick <= 10; tick++) FlightStateManager.updateState(game.player);
		// Being off the ground without gliding counts as falling: after ten updates it reports no
		// change, and the eleventh gives FLYING.
		assertFalse(tracker.hasStateChanged());
		FlightStateManager.updateState(game.player);
		assertEquals(FlightState.FLYING, tracker.getCurrentState(), "after more than 10 ticks falling");
		FlightStateManager.removeTracker(game.player.method_5667());
		assertNotSame(tracker, FlightStateManager.getTracker(game.player));
	}

	@Test
	void animationsBuildWithTheirLengthsLoopingAndTracks() {
		class_7184 fly = AttackElytraAnimations.FLY, start = AttackElytraAnimations.START, idle = AttackElytraAnimations.IDLE;
		assertEquals(List.of(9.8333F, 1.25F, 3.875F), List.of(fly.lengthInSeconds(), start.lengthInSeconds(), idle.lengthInSeconds()));
		assertEquals(List.of(true, false, true), List.of(fly.looping(), start.looping(), idle.looping()));
		// The order of keySet is compared, so the definitions must keep their bones in insertion
		// order.
		assertEquals(List.of("right_w", "left_w", "bone2", "bone3", "bone5", "bone6"), List.copyOf(fly.boneAnimations().keySet()));
		assertEquals(List.copyOf(fly.boneAnimations().keySet()), List.copyOf(start.boneAnimations().keySet()));
		assertEquals(List.of("bone2", "bone3", "bone5", "bone6"), List.copyOf(idle.boneAnimations().keySet()));
		List<class_7179> bone2 = fly.boneAnimations().get("bone2");
		// bone2 has two tracks, and the field_37887 one comes first.
		assertEquals(List.of(class_7179.class_7183.field_37887, class_7179.class_7183.field_37886), bone2.stream().map(class_7179::target).toList());
		assertEquals(List.of(0F, 9F, 9.1667F, 9.2917F, 9.4167F), Arrays.stream(bone2.get(0).keyframes()).map(keyframe -> keyframe.seconds()).toList());
		// Keyframe 3, at 9.2917 s, is given as 32.5 degrees and stored in radians.
		assertEquals(Math.toRadians(32.5), bone2.get(0).keyframes()[3].target().z, 1e-6);
		assertEquals(1, start.boneAnimations().get("right_w").get(0).keyframes().length);
		assertTrue(idle.boneAnimations().values().stream().flatMap(List::stream).allMatch(track -> track.keyframes().length == 2));
	}
}
