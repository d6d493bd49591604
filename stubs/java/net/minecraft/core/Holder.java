// Stand-in for Minecraft 1.18.2's Holder (not the real class): a type name only.
package net.minecraft.core;

public interface Holder<T> {
}
