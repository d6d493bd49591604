/*
 * Declares a single no-argument init() for implementing types.
 */
package api.ankrya.hero_core_api;

public interface IHandle {

		void init();
	
}
