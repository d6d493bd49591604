// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.geo.render.built;

/** An axis-aligned box from its min corner to its max corner, in blocks (pixels / 16, X mirrored). */
public class GeoCube {
	public final float[] from, to;

	public GeoCube(float[] from, float[] to) { this.from = from; this.to = to; }
}
