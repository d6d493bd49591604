// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft.client.gui.screens;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;

public abstract class Screen {
	public boolean f_96546_; // passEvents

	public void m_96624_() {}

	public static void m_96579_(Runnable action, String description, String screenName) {
		try {
			action.run();
		} catch (Throwable t) {
			CrashReport report = CrashReport.m_127521_(t, description);
			report.m_127514_("Affected screen").m_128159_("Screen name", screenName);
			throw new ReportedException(report);
		}
	}
}
