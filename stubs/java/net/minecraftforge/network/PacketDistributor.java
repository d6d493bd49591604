// Stand-in: not Forge 40's own class.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Targets here only test whether the in-process client matches, unlike Forge, which sends packets
 * over network connections.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(
			(p, mc) -> mc.f_91074_ != null && mc.f_91074_.m_142081_().equals(p.m_142081_()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(
			(d, mc) -> mc.f_91073_ != null && mc.f_91073_.m_46472_().equals(d));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((v, mc) -> true);
	private final BiPredicate<T, Minecraft> reaches;
	private PacketDistributor(BiPredicate<T, Minecraft> reaches) { this.reaches = reaches; }
	public PacketTarget with(Supplier<T> input) {
		T value = input.get();
		return new PacketTarget(mc -> reaches.test(value, mc));
	}
	public PacketTarget noArg() { return new PacketTarget(mc -> reaches.test(null, mc)); }
	public static class PacketTarget {
		private final Predicate<Minecraft> reaches;
		PacketTarget(Predicate<Minecraft> reaches) { this.reaches = reaches; }
		/** Whether the in-process client is a receiver of this target. */
		public boolean reaches(Minecraft client) { return reaches.test(client); }
	}
}
