/*
 * Contract for captured world data that back() writes into the level again.
 */
package api.ankrya.hero_core_api.common;

public interface IBacker {
	void back();
}
