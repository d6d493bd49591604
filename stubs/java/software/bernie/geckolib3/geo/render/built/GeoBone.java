// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
	public GeoBone parent;
	public final List<GeoBone> childBones = new ArrayList<>();
	public final List<GeoCube> childCubes = new ArrayList<>();
	public String name;
	/** Pivot in model pixels (X mirrored) and rest rotation in radians, as GeckoLib builds them. */
	public float pivotX, pivotY, pivotZ, rotationX, rotationY, rotationZ;

	public String getName() { return name; }
}
