// Stand-in for GeckoLib 3's ILoopType (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
	enum EDefaultLoopTypes implements ILoopType { LOOP, PLAY_ONCE, HOLD_ON_LAST_FRAME }
}
