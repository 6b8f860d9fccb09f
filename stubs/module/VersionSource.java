// Stand-in for the Play services dynamite module version source (renamed as module.VersionSource): the versions of a module in the app and on the device.
package module;

import android.content.Context;

public interface VersionSource {

    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
