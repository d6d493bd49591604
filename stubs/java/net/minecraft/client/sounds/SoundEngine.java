// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundEngine {
	public final List<TickableSoundInstance> tickingSounds = new ArrayList<>();
	public boolean tickPaused; // the flag of the last m_120302_

	/**
	 * Here play only tracks tickable sounds and starts no audio, unlike Minecraft's engine.
	 */
	public void m_120312_(SoundInstance sound) {
		if (sound instanceof TickableSoundInstance t) tickingSounds.add(t);
	}

	public void m_120302_(boolean isGamePaused) {
		tickPaused = isGamePaused;
		if (isGamePaused) return;
		for (TickableSoundInstance t : List.copyOf(tickingSounds)) if (!t.m_7801_()) t.m_7788_();
		tickingSounds.removeIf(TickableSoundInstance::m_7801_);
	}
}
