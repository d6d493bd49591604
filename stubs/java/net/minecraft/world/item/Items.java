// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42412_ = new Item(new Item.Properties());

	static { ForgeRegistries.ITEMS.register(new ResourceLocation("arrow"), f_42412_); }
}
