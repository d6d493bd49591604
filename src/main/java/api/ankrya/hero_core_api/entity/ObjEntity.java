/*
 * Entity on top of DemoEntity that also carries an OBJ model path and a texture path as
 * synchronized String entries. m_8097_ defines both with default wormhole asset paths. m_7380_ and
 * m_7378_ copy them to and from the compound under obj_model and obj_texture. The getters and
 * setters read and write the synchronized values directly.
 */
package api.ankrya.hero_core_api.entity;

import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.init.SourceEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ObjEntity extends DemoEntity {

	/**
	 * Defined on ObjEntity.class as String-typed keys; m_8097_ gives them defaults, and the save,
	 * load and accessor methods all go through these keys.
	 */
	public static final EntityDataAccessor<String> OBJ_MODEL
			= SynchedEntityData.m_135353_(ObjEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> OBJ_TEXTURE
			= SynchedEntityData.m_135353_(ObjEntity.class, EntityDataSerializers.f_135030_);

	public ObjEntity(EntityType<? extends DemoEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Both extra constructors delegate with SourceEntities.OBJ_ENTITY; this one also sets the
	 * inherited dying flag and a dead time of 30, while the spawn-message constructor sets nothing
	 * extra.
	 */
	public ObjEntity(LivingEntity entity, Level world) {
		this(SourceEntities.OBJ_ENTITY.get(), world);
		this.setDying(true);
		this.setDeadTime(30);
	}
	public ObjEntity(PlayMessages.SpawnEntity spawnEntity, Level level) {
		this(SourceEntities.OBJ_ENTITY.get(),level);
	}

	@Override
	protected void m_8097_() {
		// super runs first so the parent's entries are defined before these two.
		super.m_8097_();
		this.f_19804_.m_135372_(OBJ_MODEL,"hero_core_api:models/util/wormholes.obj");
		this.f_19804_.m_135372_(OBJ_TEXTURE,"hero_core_api:models/util/wormholes.png");
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("obj_model", this.f_19804_.m_135370_(OBJ_MODEL));
		compound.m_128359_("obj_texture", this.f_19804_.m_135370_(OBJ_TEXTURE));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when m_128441_ accepts it, so a tag saved without one keeps the
		// current value, by default the path set in m_8097_.
		if (compound.m_128441_("obj_model")) {
			this.f_19804_.m_135381_(OBJ_MODEL, compound.m_128461_("obj_model"));
		}
		if (compound.m_128441_("obj_texture")) {
			this.f_19804_.m_135381_(OBJ_TEXTURE, compound.m_128461_("obj_texture"));
		}
	}

	public String getOBJModel() {
		return this.f_19804_.m_135370_(OBJ_MODEL);
	}
	public void setOBJModel(String location) {
		this.f_19804_.m_135381_(OBJ_MODEL,location);
	}
	public String getOBJTexture() {
		return this.f_19804_.m_135370_(OBJ_TEXTURE);
	}

	public void setOBJTexture(String location) {
		this.f_19804_.m_135381_(OBJ_TEXTURE,location);
	}
}
