/*
 * Client-only sound tied to a player, in the PLAYERS source. Every m_7788_ call copies the
 * player's coordinates into the position fields and recomputes f_119574_. It calls m_119609_ once
 * the player is null or m_6084_() is false.
 */
package api.ankrya.hero_core_api.client;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LoopSoundWithPlayer extends AbstractTickableSoundInstance {
	Player player;

	public LoopSoundWithPlayer(Player player, String soundLocation, boolean loop) {
		super(new SoundEvent(new ResourceLocation(soundLocation)), SoundSource.PLAYERS);
		this.player = player;
		this.f_119578_ = loop;
		this.f_119579_ = 0;
	}

	public void updatePos() {
		f_119575_ = (float) player.m_20185_();
		f_119576_ = (float) player.m_20186_();
		f_119577_ = (float) player.m_20189_();
	}

	public void updateSound() {
		// Ratio x/(x+0.01) where x is m_82553_() of m_20184_(); e.g. x=0.04 gives 0.8, and for
		// non-negative x the result lies in [0, 1).
		f_119574_ = (float) (player.m_20184_().m_82553_() / (player.m_20184_().m_82553_() + 0.01));
	}

	@Override
	public void m_7788_() {
		// Returns before touching anything once m_7801_() is true, so setDonePlaying is not
		// repeated.
		if (m_7801_()) {
			return;
		}
		if (player != null && player.m_6084_()) {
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
