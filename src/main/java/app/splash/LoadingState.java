/*
 * Splash state carrying a progress count; two states are equal exactly when their counts match.
 */
package app.splash;

public final class LoadingState extends SplashState {
    public final int progress;

    public LoadingState( int progress ) {
        this.progress = progress;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( !( o instanceof LoadingState ) ) return false;
        LoadingState other = (LoadingState) o;
        return this.progress == other.progress;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so LoadingState(4) hashes to 4.
        return progress;
    }

    @Override
    public final String toString() {
        return "LoadingModels(progress=" + progress + ")";
    }
}
