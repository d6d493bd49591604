/*
 * Holds a spawnable effect entity whose look is driven by data. Its model, animation file, two
 * extra texture slots and render number live in synced entity data. Defaults are set when that
 * data is defined, the getters and setters read and write the same keys, and the save and load
 * methods copy them to and from NBT so a reloaded entity keeps its look. lightBones is a plain
 * field that is neither synced nor saved.
 */
package api.ankrya.hero_core_api.entity.demo;

import api.ankrya.hero_core_api.entity.SpecialEffectEntity;
import api.ankrya.hero_core_api.init.SourceEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DemoEntity extends SpecialEffectEntity {
    /**
     * Each key is registered against this class, and its string value is a resource location
     * string that the model and renderer parse later.
     */
    public static final EntityDataAccessor<String> MODLE = SynchedEntityData.m_135353_(DemoEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> LAYER_TEXTURE = SynchedEntityData.m_135353_(DemoEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> T_TEXTURE = SynchedEntityData.m_135353_(DemoEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> ANIMATION_FILE = SynchedEntityData.m_135353_(DemoEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Render number 0 renders normally plus optional layer passes, 1 to 5 pick a special render
     * type in the renderer, and any value above 0 also adds an extra base pass.
     */
    public static final EntityDataAccessor<Integer> RENDER = SynchedEntityData.m_135353_(DemoEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Bone names that the renderer redraws with the model texture; a name listed twice causes two
     * redraws of that bone.
     */
    public List<String> lightBones = new ArrayList<>();

    public DemoEntity(EntityType<? extends DemoEntity> type, Level world) {
        super(type, world);
    }

    /**
     * Spawns already dying, with a dead time of 300 and auto clear on, owned by the given entity and
     * riding it.
     */
    public DemoEntity(LivingEntity entity, Level world) {
        this(SourceEntities.DEMO_ENTITY.get(), world);
        this.setDying(true);
        this.setDeadTime(300);
        m_5602_(entity);
        m_20329_(entity);
        this.setAutoClear(true);
    }

    /**
     * Used when the entity is created from a spawn packet; it only sets the type, because the look
     * arrives through synced data.
     */
    public DemoEntity(PlayMessages.SpawnEntity spawnEntity, Level level) {
        this(SourceEntities.DEMO_ENTITY.get(), level);
    }

    @Override
    protected void m_8097_() {
        // This call must run first: ANIMATION and TEXTURE are only given new defaults here, not
        // defined, so they have to exist already.
        super.m_8097_();
        this.f_19804_.m_135381_(ANIMATION, "henshin");
        this.f_19804_.m_135381_(TEXTURE, "hero_core_api:textures/entities/evolx_henxin_effects.png");
        this.f_19804_.m_135372_(MODLE, "hero_core_api:geo/evolx_henxin_effects.geo.json");
        // The layer and T_TEXTURE defaults equal the path the renderer treats as no extra layer,
        // so a fresh entity draws only its main pass.
        this.f_19804_.m_135372_(LAYER_TEXTURE, "hero_core_api:textures/entities/evolx_henxin_effects_e.png");
        this.f_19804_.m_135372_(T_TEXTURE, "hero_core_api:textures/entities/evolx_henxin_effects_e.png");
        this.f_19804_.m_135372_(ANIMATION_FILE, "hero_core_api:animations/evolx_henxin_effects.animation.json");
        this.f_19804_.m_135372_(RENDER, 0);
    }

    public String getModel() {
        return this.f_19804_.m_135370_(MODLE);
    }

    public String getAnimationFile() {
        return this.f_19804_.m_135370_(ANIMATION_FILE);
    }

    public void setModel(String location) {
        this.f_19804_.m_135381_(MODLE, location);
    }

    public void setAnimationFile(String location) {
        this.f_19804_.m_135381_(ANIMATION_FILE, location);
    }

    public String getLayerTexture() {
        return this.f_19804_.m_135370_(LAYER_TEXTURE);
    }

    public void setLayerTexture(String location) {
        this.f_19804_.m_135381_(LAYER_TEXTURE, location);
    }

    public String getTTexture() {
        return this.f_19804_.m_135370_(T_TEXTURE);
    }

    public void setTTexture(String location) {
        this.f_19804_.m_135381_(T_TEXTURE, location);
    }

    public int getRenderNumber() {
        return this.f_19804_.m_135370_(RENDER);
    }

    public void setRenderNumber(int value) {
        this.f_19804_.m_135381_(RENDER, value);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Writes all seven values under fixed keys; T_TEXTURE is stored as "translucent", and that
        // key must match the one read back in the load method.
        compound.m_128359_("animation", this.f_19804_.m_135370_(ANIMATION));
        compound.m_128359_("texture", this.f_19804_.m_135370_(TEXTURE));
        compound.m_128359_("model", this.f_19804_.m_135370_(MODLE));
        compound.m_128359_("layer", this.f_19804_.m_135370_(LAYER_TEXTURE));
        compound.m_128359_("translucent", this.f_19804_.m_135370_(T_TEXTURE));
        compound.m_128359_("animation_file", this.f_19804_.m_135370_(ANIMATION_FILE));
        compound.m_128405_("render", this.f_19804_.m_135370_(RENDER));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each value is applied only if its key is present, so a partial tag keeps the defaults
        // for any missing keys.
        if (compound.m_128441_("animation")) {
            this.f_19804_.m_135381_(ANIMATION, compound.m_128461_("animation"));
        }

        if (compound.m_128441_("texture")) {
            this.f_19804_.m_135381_(TEXTURE, compound.m_128461_("texture"));
        }

        if (compound.m_128441_("model")) {
            this.f_19804_.m_135381_(MODLE, compound.m_128461_("model"));
        }

        if (compound.m_128441_("layer")) {
            this.f_19804_.m_135381_(LAYER_TEXTURE, compound.m_128461_("layer"));
        }

        if (compound.m_128441_("translucent")) {
            this.f_19804_.m_135381_(T_TEXTURE, compound.m_128461_("translucent"));
        }

        if (compound.m_128441_("animation_file")) {
            this.f_19804_.m_135381_(ANIMATION_FILE, compound.m_128461_("animation_file"));
        }

        if (compound.m_128441_("render")) {
            this.f_19804_.m_135381_(RENDER, compound.m_128451_("render"));
        }
    }
}
