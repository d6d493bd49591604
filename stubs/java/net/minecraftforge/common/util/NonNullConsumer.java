// Stand-in for Forge 40's NonNullConsumer (not the real class): only what hero_core_api calls.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
