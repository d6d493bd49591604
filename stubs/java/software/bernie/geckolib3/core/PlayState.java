// Stand-in: not GeckoLib 3's own class.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
