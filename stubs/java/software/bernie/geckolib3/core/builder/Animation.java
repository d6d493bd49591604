// Stand-in for GeckoLib 3's Animation (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.core.builder;

public class Animation {
	public final String animationName;
	public final ILoopType loop;

	public Animation(String animationName, ILoopType loop) { this.animationName = animationName; this.loop = loop; }
}
