// Stand-in for Minecraft 1.18.2's HumanoidModel (not the real class): only what hero_core_api calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
}
