/*
 * Records an entity's type, concrete class and saved NBT when built, and on back() builds a new
 * instance of that class from the record and adds it to the stored server level. The chunk is kept
 * but not used when restoring.
 */
package api.ankrya.hero_core_api.server;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkEntityBacker implements IBacker {

    public final ChunkAccess chunk;
    public final ServerLevel level;
    public final Class<? extends Entity> entClass;
    private final EntityType type;

    private final CompoundTag tag;

    public ChunkEntityBacker(ChunkAccess chunk, ServerLevel level, Entity ent) {
        this.chunk = chunk;
        this.level = level;
        this.type = ent.m_6095_();
        this.entClass = ent.getClass();
        // The snapshot is taken here, so later changes to the entity are not restored.
        this.tag = ent.serializeNBT();
    }

    @Override
    public void back() {
        try {

            // The concrete class needs a public (EntityType, Level) constructor. Any reflection
            // failure is printed and nothing is spawned.
            Entity entity = entClass.getConstructor(EntityType.class, Level.class).newInstance(type, this.level);
            // The new entity's id is read before the tag is loaded and set again afterwards, so it
            // keeps the id it got at construction.
            int id = entity.m_142049_();
            entity.deserializeNBT(tag);
            entity.m_20234_(id);

            this.level.m_7967_(entity);
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException |
                 NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
