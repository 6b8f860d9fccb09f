package dynamite;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Versions of dynamically loaded modules. The bundled version is read from the module's
 * descriptor class; this device has no module provider, so the remote version is always 0.
 */
public final class ModuleVersions {

    private ModuleVersions() {
    }

    /**
     * The MODULE_VERSION of com.google.android.gms.dynamite.descriptors.MODULE_ID.ModuleDescriptor,
     * or 0 when the app bundles no such module.
     */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            // For example, moduleId "foo" loads
            // com.google.android.gms.dynamite.descriptors.foo.ModuleDescriptor.
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field idField = descriptor.getDeclaredField("MODULE_ID");
            Field versionField = descriptor.getDeclaredField("MODULE_VERSION");
            // A descriptor whose MODULE_ID differs from the requested id counts as absent.
            if (!moduleId.equals(idField.get(null))) {
                return 0;
            }
            return versionField.getInt(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
