/*
 * Runs a Runnable once after a delay counted in player tick events; it registers itself on the
 * given bus, or on the Forge bus by default, when built, and unregisters after it runs.
 */
package api.ankrya.hero_core_api.help;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaitToRunWithPlayer {
	Runnable runnable;
	int delayTick;
	IEventBus bus;

	public WaitToRunWithPlayer(IEventBus bus, Runnable runnable, int delayTick) {
		this.runnable = runnable;
		this.delayTick = delayTick;
		this.bus = bus;
		bus.register(this);
	}

	public WaitToRunWithPlayer(Runnable runnable, int delayTick) {
		this(MinecraftForge.EVENT_BUS, runnable, delayTick);
	}

	@SubscribeEvent
	public void tick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Counts each END-phase player tick event, so with several players online the delay
			// falls by one per player per tick; delays of 0 and 1 both run on the first event.
			delayTick = delayTick > 0 ? delayTick - 1 : 0;
			if (delayTick <= 0) {
				runnable.run();
				bus.unregister(this);
			}
		}
	}
}
