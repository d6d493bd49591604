/*
 * Supplies GeckoLib with the model, texture and animation file locations for a DemoEntity, each
 * parsed from the string the entity currently carries, so changing those strings changes what is
 * drawn.
 */
package api.ankrya.hero_core_api.entity.demo;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DemoEntityModel extends AnimatedGeoModel<DemoEntity> {
    @Override
    public ResourceLocation getModelLocation(DemoEntity entity) {
        return new ResourceLocation(entity.getModel());
    }

    @Override
    public ResourceLocation getTextureLocation(DemoEntity entity) {
        return new ResourceLocation(entity.textureLocation());
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DemoEntity entity) {
        return new ResourceLocation(entity.getAnimationFile());
    }
}
