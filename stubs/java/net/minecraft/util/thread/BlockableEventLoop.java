// Stand-in for Minecraft 1.18.2's BlockableEventLoop (not the real class): only what hero_core_api calls.
package net.minecraft.util.thread;

public abstract class BlockableEventLoop<R extends Runnable> {
    protected BlockableEventLoop(String name) {}
}
