// Stand-in for the Firebase datatransport scheduler class whose name the worker's logger takes (renamed as diagnostics.InstallationsLog).
package diagnostics;

public final class InstallationsLog {

    private InstallationsLog() {
    }
}
