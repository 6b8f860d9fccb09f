// Stand-in for the Crashlytics report uploader (renamed as reporting.ReportUploader): sends nothing.
package reporting;

public class ReportUploader {
}
