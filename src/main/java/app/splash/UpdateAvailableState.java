/*
 * Splash state announcing an update, holding the loaded Root and the offered Version. Equality
 * compares both fields, and only root is checked for null at construction.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Version;

public final class UpdateAvailableState extends SplashState {
    public final Root root;
    public final Version version;

    public UpdateAvailableState( Root root, Version version ) {
        super();
        Intrinsics.checkNotNullParameter(
                root,
                "root" );
        this.root = root;
        this.version = version;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( !( o instanceof UpdateAvailableState ) ) return false;
        UpdateAvailableState other = (UpdateAvailableState) o;
        Root otherRoot = other.root;
        if ( !Intrinsics.areEqual( this.root, otherRoot ) ) return false;
        if ( !Intrinsics.areEqual( version, other.version ) ) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as root times 31 plus version, so a root hash of 2 and a version
        // hash of 5 give 2 * 31 + 5 = 67.
        int result = root.hashCode() * 31;
        return version.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "UpdateAvailable(root=" + root + ", version=" + version + ")";
    }
}
