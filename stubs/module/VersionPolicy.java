// Stand-in for the Play services dynamite module version policy (renamed as module.VersionPolicy): chooses where a module is loaded from.
package module;

import android.content.Context;

public interface VersionPolicy {

    SelectionResult selectModule(Context context, String moduleId, VersionSource versions);
}
