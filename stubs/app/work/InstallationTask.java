// Stand-in for the Firebase datatransport scheduler type (renamed as app.work.InstallationTask): the role InstallationWorker takes.
package app.work;

public interface InstallationTask {
}
