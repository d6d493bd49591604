/*
 * Contract for storing and reading an int mode on an ItemStack, plus a String name getter.
 */
package api.ankrya.hero_core_api.interfaces;

import net.minecraft.world.item.ItemStack;

public interface CtrlControlItemNBT {

	public void SetMode(ItemStack item,int time);

	public int getMode(ItemStack item);

	public String getMaxModeNBTName();
}
