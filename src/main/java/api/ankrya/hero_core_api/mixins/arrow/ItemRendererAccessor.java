/*
 * Mixin accessor that exposes ItemRenderer's private blockEntityRenderer field to any code that
 * casts an ItemRenderer to this interface.
 */
package api.ankrya.hero_core_api.mixins.arrow;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemRenderer.class)
public interface ItemRendererAccessor {

    @Accessor("blockEntityRenderer")
    BlockEntityWithoutLevelRenderer getBlockEntityRenderer();

}
