// Stand-in: not Forge 40's own class.
package net.minecraftforge.common;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;

public class ForgeHooks {
	public static ItemEntity onPlayerTossEvent(Player player, ItemStack item, boolean includeName) {
		// Forge wraps this drop in drop capture; this stub does not.
		ItemEntity ie = player.m_7197_(item, false, includeName);
		if (ie == null) return null;
		ItemTossEvent event = new ItemTossEvent(ie, player);
		if (MinecraftForge.EVENT_BUS.post(event)) return null;
		if (!player.f_19853_.f_46443_) player.f_19853_.m_7967_(event.getEntityItem());
		return event.getEntityItem();
	}
}
