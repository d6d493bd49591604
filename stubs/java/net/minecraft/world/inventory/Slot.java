// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Inventory f_40218_;
	private final int slot;

	/**
	 * Screen x and y are ignored here.
	 */
	public Slot(Inventory container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	public boolean m_8010_(Player player) {
		return true;
	}
}
