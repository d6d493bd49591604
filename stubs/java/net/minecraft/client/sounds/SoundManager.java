// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
	public final SoundEngine f_120349_ = new SoundEngine();
	public final List<SoundInstance> played = new ArrayList<>();
	public final List<String> stopped = new ArrayList<>(); // "ns:path SOURCE"
	public int pauses, resumes;

	public void m_120367_(SoundInstance sound) {
		played.add(sound);
		f_120349_.m_120312_(sound);
	}

	/**
	 * Only logs the request; Minecraft passes it to the sound engine to halt matching sounds.
	 */
	public void m_120386_(ResourceLocation id, SoundSource source) { stopped.add(id + " " + source); }

	public void m_120389_(boolean isGamePaused) { this.f_120349_.m_120302_(isGamePaused); }

	public void m_120391_() { ++pauses; }

	public void m_120407_() { ++resumes; }
}
