/*
 * Splash state that carries a view to show for consent. Its equality, hash and text form all
 * derive from that one view, and the constructor rejects a null view.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ConsentViewState extends SplashState {
    public final View consentView;

    public ConsentViewState( View consentView ) {
        super();
        Intrinsics.checkNotNullParameter( consentView, "consentView" );
        this.consentView = consentView;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( !( o instanceof ConsentViewState ) ) return false;
        ConsentViewState other = (ConsentViewState) o;
        // Equality uses the view's own equals, so two states wrapping the same view instance
        // compare equal.
        if ( !Intrinsics.areEqual( consentView, other.consentView ) ) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return consentView.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowConsentView(consentView=" + consentView + ")";
    }
}
