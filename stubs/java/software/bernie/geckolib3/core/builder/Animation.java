// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core.builder;

public class Animation {
	public final String animationName;
	public final ILoopType loop;

	public Animation(String animationName, ILoopType loop) { this.animationName = animationName; this.loop = loop; }
}
