// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.util;

public enum EModelRenderCycle { INITIAL, REPEATED, SPECULATIVE }
