/*
 * Draws a DemoEntity with GeckoLib in several passes chosen by its render number and texture
 * strings. The main render method rotates the pose by the interpolated yaw and runs the model's
 * custom animations. It then draws a main pass whose type comes from getRenderType. It adds an
 * extra base pass when the number is above 0, or layer and T_TEXTURE passes when the number is 0
 * and those strings differ from both the default path and the text "null". renderRecursively
 * redraws bones named in the entity's lightBones list.
 */
package api.ankrya.hero_core_api.entity.demo;

import api.ankrya.hero_core_api.entity.renderer.RenderBase;
import api.ankrya.hero_core_api.entity.renderer.SpecialEffectRenderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.Collections;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;
import software.bernie.geckolib3.util.EModelRenderCycle;

public class DemoEntityRenderer extends SpecialEffectRenderer<DemoEntity> {
    public DemoEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DemoEntityModel());
    }

    @Override
    public void m_7392_(DemoEntity animatable, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        GeoModel model = this.modelProvider.getModel(this.modelProvider.getModelLocation(animatable));
        // Records the pose matrix as it is on entry, before this method pushes or rotates.
        this.dispatchedMat = poseStack.m_85850_().m_85861_().m_27658_();
        this.setCurrentModelRenderCycle(EModelRenderCycle.INITIAL);
        // Pushed here and popped at the end, so the rotation and offset below do not leak into
        // later rendering.
        poseStack.m_85836_();
        // Interpolates between last tick's yaw and this tick's yaw; with partialTick 0.5, an old
        // yaw of 10 and a yaw of 20 this gives 15, so the model turns by 165 degrees about the
        // vertical axis.
        float lerpBodyRot = Mth.m_14189_(partialTick, animatable.f_19859_, animatable.m_146908_());
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - lerpBodyRot));
        // The animation event has zero limb swing values and default entity model data, and it
        // lets the model apply its custom bone animations before drawing.
        AnimationEvent<DemoEntity> predicate = new AnimationEvent(animatable, 0.0F, 0.0F, partialTick, false, Collections.singletonList(new EntityModelData()));
        this.modelProvider.setCustomAnimations(animatable, this.getInstanceId(animatable), predicate);
        RenderSystem.m_157456_(0, this.m_5478_(animatable));
        poseStack.m_85837_(0.0D, -0.01F, 0.0D);
        Color renderColor = this.getRenderColor(animatable, partialTick, poseStack, bufferSource, null, packedLight);
        RenderType renderType = this.getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, this.m_5478_(animatable));
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        // Render numbers above 0 first draw the model texture with a fixed render type, and then
        // the main pass below draws it again with the type chosen in getRenderType.
        if (animatable.getRenderNumber() > 0) {
            this.render(model, animatable, partialTick, RenderType.m_110452_(this.modelProvider.getTextureLocation(animatable)), poseStack, bufferSource, buffer, packedLight, this.getPackedOverlay(animatable, 0.0F), renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
        }

        this.render(model, animatable, partialTick, renderType, poseStack, bufferSource, buffer, packedLight, this.getPackedOverlay(animatable, 0.0F), renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
        // Layer passes run only at render number 0, and only when the string is neither the
        // default effect path nor the text "null", so setting "null" switches a layer off.
        if (animatable.getRenderNumber() == 0 && !Objects.equals(animatable.getLayerTexture(), "hero_core_api:textures/entities/evolx_henxin_effects_e.png") && !Objects.equals(animatable.getLayerTexture(), "null")) {
            this.render(model, animatable, partialTick, RenderType.m_110488_(new ResourceLocation(animatable.getLayerTexture())), poseStack, bufferSource, buffer, packedLight, this.getPackedOverlay(animatable, 0.0F), renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
        }

        if (animatable.getRenderNumber() == 0 && !Objects.equals(animatable.getTTexture(), "hero_core_api:textures/entities/evolx_henxin_effects_e.png") && !Objects.equals(animatable.getTTexture(), "null")) {
            this.render(model, animatable, partialTick, RenderType.m_110467_(new ResourceLocation(animatable.getTTexture())), poseStack, bufferSource, buffer, packedLight, this.getPackedOverlay(animatable, 0.0F), renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
        }

        poseStack.m_85849_();
    }

    // The entity's render number selects which render type is used
    @Override
    public RenderType getRenderType(DemoEntity animatable, float partialTick, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuffer, int packedLightIn, ResourceLocation textureLocation) {
        // Cases 1 to 5 build their type from the entity's own texture string rather than the
        // textureLocation argument, while 0, negative values and values above 5 fall back to the
        // superclass type.
        stack.m_85841_(1.0F, 1.0F, 1.0F);
        int anim = animatable.getRenderNumber();
        ResourceLocation location = new ResourceLocation(animatable.textureLocation());
        RenderType type;
        switch (anim) {
            case 1:
                type = RenderType.m_110488_(location);
                break;
            case 2:
                type = RenderType.m_110460_(location, true);
                break;
            case 3:
                type = RenderBase.cameo(location);
                break;
            case 4:
                type = RenderBase.laser(location);
                break;
            case 5:
                type = RenderBase.lasercameo(location);
                break;
            default:
                type = super.getRenderType(animatable, partialTick, stack, renderTypeBuffer, vertexBuffer, packedLightIn, textureLocation);
        }

        return type;
    }

    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer builder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        super.renderRecursively(bone, stack, builder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        // After the normal bone draw, each matching name in lightBones redraws this bone's cubes
        // with the model texture into a buffer taken from the client's main buffer source. builder
        // is reassigned only locally, so the caller's buffer is not replaced.
        if (this.animatable != null && !this.animatable.lightBones.isEmpty()) {
            for (String boneName : this.animatable.lightBones) {
                MultiBufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
                if (bone.getName().equals(boneName)) {
                    builder = bufferSource.m_6299_(RenderType.m_110488_(this.modelProvider.getTextureLocation(this.animatable)));
                    this.renderCubesOfBone(bone, stack, builder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                }
            }
        }

    }
}
