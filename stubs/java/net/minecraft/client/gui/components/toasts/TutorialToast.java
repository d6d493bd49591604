// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.network.chat.Component;

public class TutorialToast {
	public final Icons icon;
	public final Component title, message;

	/**
	 * The progressable flag is dropped here, unlike the real toast, which keeps it.
	 */
	public TutorialToast(Icons icon, Component title, Component message, boolean progressable) {
		this.icon = icon;
		this.title = title;
		this.message = message;
	}

	public enum Icons { SOCIAL_INTERACTIONS }
}
