// Stand-in: not Minecraft 1.18.2's own class.
package net.minecraft;

public class ReportedException extends RuntimeException {
	private final CrashReport report;

	public ReportedException(CrashReport report) {
		super(report.m_127511_(), report.m_127524_());
		this.report = report;
	}

	public CrashReport m_134761_() { return report; }
}
