/*
 * Client-only looping sound that follows an entity. Each m_7788_ call copies the entity's
 * m_20185_, m_20186_ and m_20189_ into f_119575_ to f_119577_ and recomputes f_119574_. This
 * continues until the entity is null or m_6084_() is false, when setDonePlaying calls m_119609_.
 */
package api.ankrya.hero_core_api.client;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LoopSoundWithEntity extends AbstractTickableSoundInstance {
	Entity entity;

	public LoopSoundWithEntity(Entity entity, String soundLocation, boolean loop) {
		super(new SoundEvent(new ResourceLocation(soundLocation)), SoundSource.NEUTRAL);
		this.entity = entity;
		this.f_119578_ = loop;
		this.f_119579_ = 0;
	}

	public void updatePos() {
		f_119575_ = (float) entity.m_20185_();
		f_119576_ = (float) entity.m_20186_();
		f_119577_ = (float) entity.m_20189_();
	}

	public void updateSound() {
		// Value is x/(x+0.01) with x the m_82553_() of m_20184_(): x=0 gives 0, x=0.01 gives 0.5,
		// x=0.09 gives 0.9, staying below 1 for non-negative x.
		f_119574_ = (float) (entity.m_20184_().m_82553_() / (entity.m_20184_().m_82553_() + 0.01));
	}

	@Override
	public void m_7788_() {
		// Checked first so nothing is updated or ended again once m_7801_() reports true.
		if (m_7801_()) {
			return;
		}
		if (entity != null && entity.m_6084_()) {
			updateSound();
			updatePos();
		} else {
			setDonePlaying();
		}
	}

	public void setDonePlaying() {
		this.m_119609_();
	}
}
