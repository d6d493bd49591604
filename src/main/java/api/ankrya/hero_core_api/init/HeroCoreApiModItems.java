/*
 * Declares the deferred item register for the hero_core_api namespace with one entry, demo, built
 * by DemoItem's constructor; REGISTRY takes effect only once it is attached to an event bus.
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.item.DemoItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeroCoreApiModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hero_core_api");
	public static final RegistryObject<Item> DEMO = REGISTRY.register("demo", DemoItem::new);
}
