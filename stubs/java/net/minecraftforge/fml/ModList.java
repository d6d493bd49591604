// Stand-in: not Forge 40's own class.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> ids = new LinkedHashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return ids.contains(modId); }
	/** Called by the launcher for each mod it loads. */
	public void addLoaded(String modId) { ids.add(modId); }
}
