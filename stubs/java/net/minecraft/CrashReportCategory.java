// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
	private final String title;
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public CrashReportCategory(String title) { this.title = title; }

	public CrashReportCategory m_128159_(String name, Object detail) {
		// A repeated name overwrites the earlier entry; Minecraft's list keeps both.
		entries.put(name, detail);
		return this;
	}
}
