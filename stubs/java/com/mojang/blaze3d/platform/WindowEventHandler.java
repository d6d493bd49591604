// Stand-in for Minecraft 1.18.2's WindowEventHandler (not the real class): only what hero_core_api calls.
package com.mojang.blaze3d.platform;

public interface WindowEventHandler {}
