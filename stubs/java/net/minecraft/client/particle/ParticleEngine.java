// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import net.minecraft.client.multiplayer.ClientLevel;

public class ParticleEngine {
	protected ClientLevel f_107287_;
	private Map<ParticleRenderType, Queue<Particle>> f_107289_ = new LinkedHashMap<>();
	private Queue<Particle> f_107294_ = new ArrayDeque<>(); // particlesToAdd

	public void m_107342_(ClientLevel level) {
		this.f_107287_ = level;
		this.m_107301_();
	}

	public void m_107344_(Particle particle) { f_107294_.add(particle); }

	public void m_107388_() {
		f_107289_.values().forEach(this::m_107384_);
		// The queues here grow without bound, unlike the real engine's per-type queues, which are
		// capped at 16384 particles.
		Particle p;
		while ((p = f_107294_.poll()) != null) f_107289_.computeIfAbsent(p.m_7556_(), t -> new ArrayDeque<>()).add(p);
	}

	private void m_107384_(Collection<Particle> particles) {
		for (var it = particles.iterator(); it.hasNext(); ) {
			Particle p = it.next();
			p.m_5989_();
			if (!p.m_107276_()) it.remove();
		}
	}

	public void m_107301_() {
		f_107289_.clear();
		f_107294_.clear();
	}
}
