// Stand-in for Minecraft 1.18.2's ReportedException (not the real class): only what hero_core_api calls.
package net.minecraft;

public class ReportedException extends RuntimeException {
    private final CrashReport report;

    public ReportedException(CrashReport report) {
        super(report.m_127511_(), report.m_127524_());
        this.report = report;
    }

    public CrashReport m_134761_() { return report; }
}
