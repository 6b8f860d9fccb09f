package app.task;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * A named feature with its version, as a service reports it.
 */
public final class ConnectionInfo {
    /**
     * Shares TypedParcelCreator with StatusPendingResult; the two are told apart by the number
     * passed, 13 here and 12 there.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new TypedParcelCreator(13);
    public final int legacyVersion;
    public final String name;
    public final long version;

    public ConnectionInfo(final int legacyVersion, final String name, final long version) {
        this.legacyVersion = legacyVersion;
        this.name = name;
        this.version = version;
    }

    /** The version, or the legacy one when none was given. */
    public long getVersion() {
        // -1 means no version was given. For example, version -1 with legacyVersion 3 gives 3.
        return version == -1 ? legacyVersion : version;
    }
}
