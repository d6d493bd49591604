/*
 * Declares a single no-argument hook, core$TimeTickEntities, for a client level type to implement.
 */
package api.ankrya.hero_core_api.interfaces;

public interface ClientLevelInterface {
	public void core$TimeTickEntities();
}
