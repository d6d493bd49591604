// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
}
