// Stand-in: not Minecraft 1.18.2's own class.
package com.mojang.blaze3d.platform;

public interface WindowEventHandler {}
