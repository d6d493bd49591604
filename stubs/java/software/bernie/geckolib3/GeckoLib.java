// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3;

public class GeckoLib {
	public static volatile boolean hasInitialized;

	public static void initialize() { hasInitialized = true; }
}
