// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public void m_35988_(double direction) {
		int step = (int) Math.signum(direction);
		f_35977_ = Math.floorMod(f_35977_ - step, 9);
	}

	/**
	 * Unlike Minecraft, which merges into matching stacks, the stub puts the whole stack in the
	 * first main slot that holds the shared empty stack itself.
	 */
	public boolean m_36054_(ItemStack stack) {
		int free = f_35974_.indexOf(ItemStack.f_41583_);
		if (free < 0) return false;
		f_35974_.set(free, stack);
		return true;
	}

	private List<ItemStack> list(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	public ItemStack m_8020_(int slot) {
		return list(slot).get(slot < 36 ? slot : slot < 40 ? slot - 36 : 0);
	}

	public void m_6836_(int slot, ItemStack stack) {
		list(slot).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
	}
}
