// Stand-in: not Forge 40's own class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);
	void unregister(Object target);
	<T extends Event> void addListener(Consumer<T> consumer);
	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);
	boolean post(Event event);
}
