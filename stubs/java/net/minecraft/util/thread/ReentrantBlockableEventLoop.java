// Stand-in for Minecraft 1.18.2's ReentrantBlockableEventLoop (not the real class): only what hero_core_api calls.
package net.minecraft.util.thread;

public abstract class ReentrantBlockableEventLoop<R extends Runnable> extends BlockableEventLoop<R> {
    public ReentrantBlockableEventLoop(String name) { super(name); }
}
