// Stand-in: not Forge 40's own class.
package net.minecraftforge.event;

import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.LogicalSide;

public class ForgeEventFactory {
	public static void onPreClientTick() { MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.START)); }
	public static void onPostClientTick() { MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.END)); }
	/**
	 * Drops haveTime, which Forge passes on to the world tick event.
	 */
	public static void onPreWorldTick(Level level, BooleanSupplier haveTime) { worldTick(level, Phase.START); }
	public static void onPostWorldTick(Level level, BooleanSupplier haveTime) { worldTick(level, Phase.END); }
	private static void worldTick(Level level, Phase phase) {
		MinecraftForge.EVENT_BUS.post(new WorldTickEvent(level.f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, phase, level));
	}
	public static void onPlayerPreTick(Player player) { MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, player)); }
	public static void onPlayerPostTick(Player player) { MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, player)); }
}
