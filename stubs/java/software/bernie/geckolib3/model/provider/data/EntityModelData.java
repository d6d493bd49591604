// Stand-in for GeckoLib 3's EntityModelData (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
}
