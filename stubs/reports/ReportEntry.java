// Stand-in for a Crashlytics queued report (renamed as reports.ReportEntry): a session's report file.
package reports;

import java.io.File;

public class ReportEntry {
    public final String sessionId;
    public final File file;

    public ReportEntry(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
