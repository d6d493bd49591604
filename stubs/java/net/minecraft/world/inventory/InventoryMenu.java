// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();

	/**
	 * Builds only armor slots, unlike Minecraft's full crafting, storage and offhand menu.
	 */
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		for (int i = 0; i < 4; ++i) {
			f_38839_.add(new Slot(inventory, 39 - i, 8, 8 + i * 18) {
				@Override
				public boolean m_8010_(Player player) {
					return !m_7993_().m_41619_() && super.m_8010_(player);
				}
			});
		}
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}
}
