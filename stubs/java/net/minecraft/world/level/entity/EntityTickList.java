// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.world.level.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
	private final Set<Entity> active = new LinkedHashSet<>();

	public void m_156908_(Entity entity) { active.add(entity); }
	public void m_156912_(Entity entity) { active.remove(entity); }

	public void m_156910_(Consumer<Entity> action) {
		new ArrayList<>(active).forEach(action);
	}
}
