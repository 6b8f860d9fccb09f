/*
 * A zero-argument function bound to one ComponentActivity. Its kind field picks what invoke
 * returns: kind 0 yields the activity's ViewModelStore, and any other kind yields the activity's
 * default CreationExtras. Both values are read from the owner on each call and are not cached.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final int kind;
    public final ComponentActivity owner;

    public ActivityStoreProvider( ComponentActivity owner, int kind ) {
        super( 0 );
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so kind 1, 7 or -1 all fall through to the creation-extras
        // branch.
        switch ( kind ) {
            case 0: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(
                        viewModelStore,
                        "viewModelStore" );
                return viewModelStore;
            }
            default: {
                CreationExtras defaultViewModelCreationExtras = owner
                        .getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(
                        defaultViewModelCreationExtras,
                        "this.defaultViewModelCreationExtras" );
                return defaultViewModelCreationExtras;
            }
        }
    }
}
