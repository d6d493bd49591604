// Stand-in for Forge 40's EventPriority (not the real class): only what hero_core_api calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
