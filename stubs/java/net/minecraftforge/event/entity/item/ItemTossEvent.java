// Stand-in: not Forge 40's own class.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemTossEvent extends EntityEvent {
	private final ItemEntity entityItem;
	private final Player player;
	public ItemTossEvent(ItemEntity entityItem, Player player) {
		super(entityItem);
		this.entityItem = entityItem;
		this.player = player;
	}
	public ItemEntity getEntityItem() { return entityItem; }
	public Player getPlayer() { return player; }
}
