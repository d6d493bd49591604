// Stand-in for GeckoLib 3's PlayState (not the real class): only what hero_core_api calls.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
