// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.util.thread;

public abstract class ReentrantBlockableEventLoop<R extends Runnable> extends BlockableEventLoop<R> {
	public ReentrantBlockableEventLoop(String name) { super(name); }
}
