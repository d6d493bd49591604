// Stand-in for GeckoLib 3's RawAnimation (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
	public final String animationName;
	public final ILoopType loopType;

	public RawAnimation(String animationName, ILoopType loopType) { this.animationName = animationName; this.loopType = loopType; }
}
