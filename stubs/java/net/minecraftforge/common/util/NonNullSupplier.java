// Stand-in for Forge 40's NonNullSupplier (not the real class): only what hero_core_api calls.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
