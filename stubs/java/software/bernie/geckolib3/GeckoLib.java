// Stand-in for GeckoLib 3's GeckoLib (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3;

public class GeckoLib {
	public static volatile boolean hasInitialized;

	public static void initialize() { hasInitialized = true; }
}
