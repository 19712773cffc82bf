/*
 * Stand-in for the game's start, with Fabric Loader's part: one server with one world and one
 * survival player at 0 64 0, and the client. It calls each "main" and then each "client"
 * entrypoint of fabric.mod.json (once in a JVM, as the game does), fires
 * ClientCommandRegistrationCallback, then plays the game's part from typed lines, one fact to an
 * output line. README.md lists the lines.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.fabricmc.loader.stub.MixinClassLoader;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static final class_2378<class_1887> ENCHANTMENTS = class_2378.create(class_7924.ENCHANTMENT);
	private static boolean modsStarted;

	static {
		// The game loads enchantments from data packs into a dynamic registry; this stub registers
		// three keys in code, each to a no-argument enchantment.
		for (var key : List.of(class_1893.field_9101, class_1893.field_9119, class_1893.SHARPNESS)) class_2378.method_10230(ENCHANTMENTS, key.value(), new class_1887());
	}

	/** A mob that the summon line puts into the world. */
	public static class Mob extends class_1309 {
		Mob(float width, float height) {
			super(width, height);
		}
	}

	public final class_3218 world = new class_3218();
	public final MinecraftServer server = new MinecraftServer(world);
	public final class_3222 player = new class_3222();
	public final class_310 client = new class_310();
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
	private final List<Mob> mobs = new ArrayList<>();
	private final List<String> out = new ArrayList<>();

	public Main() throws IllegalAccessException {
		MethodHandles.lookup().ensureInitialized(class_1802.class); // the game's bootstrap registers its items
		player.setPosition(0, 64, 0);
		player.setOnGround(true);
		world.entities.add(player);
		if (!modsStarted) {
			modsStarted = true;
			MixinClassLoader.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			MixinClassLoader.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		}
		// Fabric fires this callback when client commands are set up for a connection; here it
		// fires once for every new Main, each time with a fresh dispatcher.
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {});
	}

	/**
	 * The game's entry parses launch options and opens its window; this one ignores its arguments
	 * and runs each non-blank line from standard input until the input ends, printing what run
	 * returns.
	 */
	public static void main(String[] args) throws IOException, IllegalAccessException {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) System.out.println(game.run(line));
		}
	}

	/** Does what one typed line says and returns what it did, one fact to a line. */
	public String run(String line) {
		out.clear();
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/")) {
				dispatcher.execute(line.trim().substring(1), message -> out.add(message.getString()));
			} else {
				switch (words[0]) {
					case "give" -> {
						player.setStackInHand(class_1268.field_5808, new class_1799(item(words[1]), 1));
						printHands();
					}
					case "gamemode" -> {
						if (!words[1].equals("survival") && !words[1].equals("creative")) throw new IllegalArgumentException("unknown game mode " + words[1]);
						player.setCreative(words[1].equals("creative"));
						out.add("game mode " + words[1]);
					}
					case "use" -> use();
					case "equip" -> {
						class_1304 slot = switch (words[1]) {
							case "head" -> class_1304.field_6169;
							case "chest" -> class_1304.field_6174;
							default -> throw new IllegalArgumentException("unknown slot " + words[1]);
						};
						player.method_5673(slot, new class_1799(item(words[2]), 1));
						out.add(words[1] + ": " + player.method_6118(slot));
					}
					case "enchant" -> enchant(words);
					case "anvil" -> anvil(words);
					case "summon" -> summon(words);
					case "fly" -> {
						player.setGliding(true);
						player.setOnGround(false);
						player.method_18799(new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
						out.add("gliding with velocity " + player.method_18798());
					}
					case "land" -> {
						player.setGliding(false);
						player.setOnGround(true);
						player.method_18799(class_243.ZERO);
						out.add("on the ground");
					}
					case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
					case "tab" -> tab(words[1]);
					case "render" -> render(words.length > 1 ? Float.parseFloat(words[1]) : 0);
					default -> throw new IllegalArgumentException("unknown line: " + line.trim());
				}
			}
		} catch (CommandSyntaxException | RuntimeException e) {
			out.add("error: " + (e instanceof ArrayIndexOutOfBoundsException ? "missing words in: " + line.trim() : e.getMessage()));
		}
		return String.join("\n", out);
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.get(class_2960.parse(id));
	}

	private void printHands() {
		out.add("main hand: " + player.method_5998(class_1268.field_5808));
	}

	private void use() {
		class_1799 stack = player.method_5998(class_1268.field_5808);
		class_1269 result = stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7836(world, player, class_1268.field_5808);
		out.add("result: " + result);
		printHands();
		out.add("chest: " + player.method_6118(class_1304.field_6174));
		out.add("inventory: " + player.method_31548().main);
	}

	private void enchant(String[] words) {
		class_1799 stack = player.method_5998(class_1268.field_5808);
		if (stack.method_7960()) throw new IllegalArgumentException("nothing in the main hand");
		class_6880<class_1887> enchantment = ENCHANTMENTS.entry(class_2960.parse(words[1]));
		if (EnchantmentEvents.ALLOW_ENCHANTING.invoker().allowEnchanting(enchantment, stack, EnchantingContext.ACCEPTABLE) == TriState.FALSE) {
			out.add(enchantment + " cannot be applied to " + stack.method_7909());
		} else {
			stack.method_7978(enchantment, words.length > 2 ? Integer.parseInt(words[2]) : 1);
		}
		out.add("enchantments: " + class_1890.method_57532(stack));
	}

	private void anvil(String[] words) {
		class_1706 anvil = new class_1706();
		class_1799 right = new class_1799(item(words[1]), 1);
		for (int i = 2; i < words.length; i++) {
			String[] enchantment = words[i].split("=");
			right.method_7978(ENCHANTMENTS.entry(class_2960.parse(enchantment[0])), enchantment.length > 1 ? Integer.parseInt(enchantment[1]) : 1);
		}
		anvil.method_7611(0).method_7673(player.method_5998(class_1268.field_5808));
		anvil.method_7611(1).method_7673(right);
		anvil.method_24928();
		out.add("right: " + right);
		out.add("output: " + anvil.method_7611(2).method_7677());
	}

	private void summon(String[] words) {
		Mob mob = words.length > 5 ? new Mob(Float.parseFloat(words[4]), Float.parseFloat(words[5])) : new Mob(0.6F, 1.8F);
		mob.setPosition(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
		mobs.add(mob);
		world.entities.add(mob);
		out.add("summoned mob " + mobs.size());
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
		out.add(ticks + " ticks");
		for (int i = 0; i < mobs.size(); i++) {
			Mob mob = mobs.get(i);
			out.add(String.format("mob %d health %.2f alive %b velocity %s", i + 1, mob.getHealth(), mob.method_5805(), mob.method_18798()));
		}
	}

	private void tab(String name) {
		if (!name.equals("combat")) throw new IllegalArgumentException("unknown tab " + name);
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
		out.add("combat tab: " + entries.items);
	}

	/** The game's armor feature for the chest slot of the player. */
	private void render(float age) {
		class_1799 chest = player.method_6118(class_1304.field_6174);
		ArmorRenderer renderer = chest.method_7960() ? null : ArmorRenderer.RENDERERS.get(chest.method_7909());
		if (renderer != null) {
			class_10034 state = new class_10034();
			state.field_53328 = age;
			state.field_53411 = player.method_6128();
			renderer.render(new class_4587(), new class_11659() {}, chest, state, class_1304.field_6174, 0xF000F0, null);
		}
		// A cuboid drawn through the stub ModelPart sends 8 corner positions, where the game's
		// sends 4 vertices for each of its 6 faces.
		Map<class_1921, List<Vector3f>> drawn = client.method_22940().method_23000().draw();
		if (drawn.isEmpty()) out.add("nothing drawn");
		drawn.forEach((layer, vertices) -> {
			Vector3f min = new Vector3f(Float.POSITIVE_INFINITY), max = new Vector3f(Float.NEGATIVE_INFINITY);
			vertices.forEach(vertex -> { min.min(vertex); max.max(vertex); });
			out.add("texture " + layer.texture());
			out.add("vertices " + vertices.size());
			out.add(String.format("min %.2f %.2f %.2f", min.x, min.y, min.z));
			out.add(String.format("max %.2f %.2f %.2f", max.x, max.y, max.z));
		});
	}
}
