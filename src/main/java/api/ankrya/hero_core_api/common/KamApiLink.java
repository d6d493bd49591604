/*
 * Declares add and remove operations on two UUID whitelists, named stop and slow.
 */
package api.ankrya.hero_core_api.common;

import java.util.UUID;

public interface KamApiLink {
	
	public void addToStopWhiteList(UUID uuid);
	
	public void removeToStopWhiteList(UUID uuid);
	
	public void addToSlowWhiteList(UUID uuid);
	
	public void removeToSlowWhiteList(UUID uuid);
	
}
