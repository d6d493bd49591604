// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	private final BlockEntityWithoutLevelRenderer f_174223_ = new BlockEntityWithoutLevelRenderer();
	public final List<Drawn> drawn = new ArrayList<>();

	public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, int seed) {
		// The stack is recorded instead of drawn; empty stacks are skipped, as in the real method.
		if (!stack.m_41619_()) drawn.add(new Drawn(stack, type, light));
	}

	public record Drawn(ItemStack stack, ItemTransforms.TransformType type, int light) {}
}
