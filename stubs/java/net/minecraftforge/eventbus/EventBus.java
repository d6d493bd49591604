// Stand-in: not Forge 40's own class.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record L(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> fn) {}
	private final List<L> listeners = new CopyOnWriteArrayList<>();
	@Override
	public void register(Object target) {
		if (listeners.stream().anyMatch(l -> l.owner == target)) return;
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			Type generic = null;
			if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
				Type a = p.getActualTypeArguments()[0];
				generic = a instanceof ParameterizedType q ? q.getRawType() : a instanceof Class ? a : null;
			}
			m.setAccessible(true);
			Object self = isClass ? null : target;
			listeners.add(new L(target, m.getParameterTypes()[0], generic, s.priority(), s.receiveCanceled(), e -> {
				try {
					m.invoke(self, e);
				} catch (InvocationTargetException x) {
					throw EventBus.<RuntimeException>rethrow(x.getCause());
				} catch (IllegalAccessException x) {
					throw new IllegalStateException(x);
				}
			}));
		}
	}
	@SuppressWarnings("unchecked")
	private static <X extends Throwable> X rethrow(Throwable t) throws X { throw (X) t; }
	@Override
	public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }
	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) { add(consumer, null); }
	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
		add(consumer, genericClassFilter);
	}
	@SuppressWarnings("unchecked")
	private void add(Consumer<?> consumer, Type generic) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
		listeners.add(new L(consumer, type, generic, EventPriority.NORMAL, false, (Consumer<Event>) consumer));
	}
	/**
	 * Unlike Forge's bus, this post has no shutdown check and no exception handler, so a
	 * listener's exception goes straight to the caller.
	 */
	@Override
	public boolean post(Event event) {
		for (L l : listeners.stream().sorted(Comparator.comparing(L::priority)).toList())
			if (l.type.isInstance(event) && (l.receiveCanceled || !event.isCanceled())
					&& (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic))
				l.fn.accept(event);
		return event.isCanceled();
	}
}
