/*
 * Zero-argument function bound to a SplashActivity. Kind 0 builds a new explicit Intent for
 * MainActivity on each call, and any other kind returns the activity's view model factory.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.splash.SplashActivity;

public final class SplashLazyProvider extends Lambda implements Function0 {

    public final int kind;
    public final SplashActivity activity;

    public SplashLazyProvider( SplashActivity activity, int kind ) {
        super( 0 );
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SplashActivity activity = this.activity;
        switch ( kind ) {
            case 0: {
                int defaultState = MainActivity.defaultState;
                return new Intent( activity, MainActivity.class );
            }
            default: {
                de.minetor.hd.GenericViewModelFactory factory = activity.viewModelFactory;
                // The factory field is filled in later. Calling this before it is set throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if ( factory == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "viewModelFactory" );
                    throw null;
                }
                return factory;
            }
        }
    }
}
