// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.tutorial;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.toasts.TutorialToast;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.phys.HitResult;

public class Tutorial {
	public final List<TutorialToast> toasts = new ArrayList<>(); // toasts shown with m_120572_
	public int ticks;

	public static Component m_120592_(String keybind) { return new TranslatableComponent("key." + keybind); }

	/**
	 * Ignores durationTicks, which Minecraft uses to hide the toast after that many ticks.
	 */
	public void m_120572_(TutorialToast toast, int durationTicks) { toasts.add(toast); }

	public void m_120596_() { ++ticks; }

	public void m_120578_(ClientLevel level, HitResult hit) {}
}
