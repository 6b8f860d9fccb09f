package multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/**
 * Loads the secondary dex files of the APK on VMs that do not do it themselves.
 */
public final class MultiDexInstaller {
    /** True on VMs (ART, version 2.1 and later) that load every dex file of the APK themselves. */
    public static final boolean vmCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    public static void install(final Context context, final File sourceApk, final File dataDir) {
        // Fails with both paths named before MultiDex is touched.
        if (!sourceApk.exists() || !dataDir.exists()) {
            throw new IllegalStateException("Missing APK or data folder: " + sourceApk + ", " + dataDir);
        }
        // Only the context is used here.
        MultiDex.install(context);
    }

    /**
     * A null value, a value with no dot, or a non-numeric part all give false.
     */
    static boolean isVmMultidexCapable(final String versionString) {
        if (versionString == null) {
            return false;
        }
        final String[] parts = versionString.split("\\.");
        if (parts.length < 2) {
            return false;
        }
        try {
            final int major = Integer.parseInt(parts[0]);
            // Keeps the leading digits of the minor part: "2.1-beta" gives 1, while "2.x" gives an
            // empty string, which fails to parse.
            final int minor = Integer.parseInt(parts[1].replaceAll("\\D.*", ""));
            // 2.1 and any later version count as capable, while 1.6 does not.
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
