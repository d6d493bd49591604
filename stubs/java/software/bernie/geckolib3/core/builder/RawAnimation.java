// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
	public final String animationName;
	public final ILoopType loopType;

	public RawAnimation(String animationName, ILoopType loopType) { this.animationName = animationName; this.loopType = loopType; }
}
