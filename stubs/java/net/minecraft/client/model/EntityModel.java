// Stand-in for Minecraft 1.18.2's EntityModel (not the real class): only what hero_core_api calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
