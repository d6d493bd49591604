// Stand-in for GeckoLib 3's EModelRenderCycle (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.util;

public enum EModelRenderCycle { INITIAL, REPEATED, SPECULATIVE }
