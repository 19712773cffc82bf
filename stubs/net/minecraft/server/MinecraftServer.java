/* Stand-in for the game's MinecraftServer: its worlds; a tick fires Fabric's END_SERVER_TICK. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
	private final List<class_3218> worlds = new ArrayList<>();

	public MinecraftServer(class_3218 world) {
		worlds.add(world);
	}

	public Iterable<class_3218> method_3738() {
		return worlds;
	}

	public void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
