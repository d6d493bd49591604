/*
 * Declares three entity types on a Forge DeferredRegister under the hero_core_api namespace. Each
 * is a MISC type with velocity updates on, tracking range 64, update interval 1 and the same two
 * 0.5f arguments to m_20699_. The builders are created when this class loads, but each is built
 * only when the register's supplier runs, which requires REGISTRY to be attached to the mod event
 * bus.
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.entity.ArrowSource;
import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SourceEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "hero_core_api");
	/**
	 * ArrowSource gets no custom client factory, unlike the other two types.
	 */
	public static final RegistryObject<EntityType<ArrowSource>> ARROW_SOURCE = register("arrow_source",
			EntityType.Builder.<ArrowSource>m_20704_(ArrowSource::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<DemoEntity>> DEMO_ENTITY = register("demo_entity",
			EntityType.Builder.<DemoEntity>m_20704_(DemoEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(DemoEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ObjEntity>> OBJ_ENTITY = register("obj_entity",
			EntityType.Builder.<ObjEntity>m_20704_(ObjEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ObjEntity::new).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier captures the builder and the name, so m_20712_ receives the same string
		// that becomes the registry path.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
