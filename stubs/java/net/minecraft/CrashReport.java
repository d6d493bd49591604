// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
	private final String title;
	private final Throwable exception;
	private final List<CrashReportCategory> details = new ArrayList<>();

	public CrashReport(String title, Throwable exception) { this.title = title; this.exception = exception; }

	/**
	 * Unlike Minecraft's method, this stub does not first unwrap CompletionException causes.
	 */
	public static CrashReport m_127521_(Throwable t, String title) {
		return t instanceof ReportedException r ? r.m_134761_() : new CrashReport(title, t);
	}

	public String m_127511_() { return title; }
	public Throwable m_127524_() { return exception; }

	public CrashReportCategory m_127514_(String name) {
		CrashReportCategory c = new CrashReportCategory(name);
		details.add(c);
		return c;
	}
}
