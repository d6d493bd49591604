// Stand-in: not Forge 40's own class.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean valid = true;
	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	private T getValue() {
		if (!isPresent()) return null;
		if (resolved == null) resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
		return resolved;
	}
	public boolean isPresent() { return supplier != null && valid; }
	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T val = getValue();
		if (val != null) consumer.accept(val);
	}
	public T orElse(T other) {
		T val = getValue();
		return val != null ? val : other;
	}
	public T orElseGet(NonNullSupplier<? extends T> other) {
		T val = getValue();
		return val != null ? val : other.get();
	}
	public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
	/**
	 * Only clears the flag, while Forge's also runs listeners added through addListener, which
	 * this stub lacks.
	 */
	public void invalidate() { if (this != EMPTY) valid = false; }
}
