package dynamite;

import android.content.Context;

/**
 * Tells the versions of a dynamically loaded module: the one bundled with the app and the one the
 * platform offers.
 */
public interface VersionSource {

    /**
     * The version of the module bundled with the app.
     */
    int getLocalVersion(Context context, String moduleId);

    /**
     * The version of the module that the platform offers; forceStaging is passed through
     * unchanged.
     */
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
