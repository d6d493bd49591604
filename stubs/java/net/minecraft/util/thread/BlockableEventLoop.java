// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.util.thread;

public abstract class BlockableEventLoop<R extends Runnable> {
	protected BlockableEventLoop(String name) {}
}
