/*
 * Snapshots an entity's type, runtime class and serialized NBT at construction. back() rebuilds a
 * fresh instance of that class, loads the NBT into it and adds it to the level.
 */
package api.ankrya.hero_core_api.common;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkEntityBacker implements IBacker {
	public final ChunkAccess chunk;
	public final Level level;
	
	public final Class<? extends Entity> entClass;
	private final EntityType type;
	private final CompoundTag tag;
	
	public ChunkEntityBacker(ChunkAccess chunk,Level level,Entity entity) {
		this.chunk = chunk;
		this.level = level;
		
		this.type = entity.m_6095_();
		this.entClass = entity.getClass();
		this.tag = entity.serializeNBT();
	}
	
	@Override
	public void back() {
		try {
			// Needs a public constructor taking exactly (EntityType, Level) on the saved class;
			// any reflection failure is printed and nothing is added to the level.
			Entity entity = (Entity) entClass.getConstructor(EntityType.class,Level.class).newInstance(type,level);
			// The fresh instance's m_142049_() value is read before deserializeNBT and written
			// back with m_20234_ afterwards, so the value from the tag does not replace it.
			int id = entity.m_142049_();
			entity.deserializeNBT(tag);
			entity.m_20234_(id);
			level.m_7967_(entity);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException
				| InvocationTargetException | NoSuchMethodException | SecurityException e) {
			e.printStackTrace();
		}
	}
}
