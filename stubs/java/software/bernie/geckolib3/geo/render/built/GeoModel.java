// Stand-in for GeckoLib 3's GeoModel (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

public class GeoModel {
	public final List<GeoBone> topLevelBones = new ArrayList<>();
}
