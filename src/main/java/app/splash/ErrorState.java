/*
 * Splash state that wraps a failure. The constructor accepts only an ArchiveException but stores
 * it as a plain Exception, and equality, hash and text form all follow that exception.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import app.archive.ArchiveException;

public final class ErrorState extends SplashState {
    public final Exception exception;

    public ErrorState( ArchiveException exception ) {
        this.exception = exception;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( !( o instanceof ErrorState ) ) return false;
        ErrorState other = (ErrorState) o;
        if ( !Intrinsics.areEqual( exception, other.exception ) ) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception's hashCode, so two equal states hash alike.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + exception + ")";
    }
}
