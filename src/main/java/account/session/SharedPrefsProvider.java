/*
 * Opens a preference store on demand through AppUtils.openPreferences: mode 0 opens "userinfo",
 * any other mode "user_data".
 */
package account.session;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.AppUtils;

public final class SharedPrefsProvider extends Lambda implements Function0
{

    public final int mode;

    public final Context context;

    public SharedPrefsProvider( final Context context, final int n )
    {

        super(0);
        this.mode = n;

        this.context = context;

    }

    @Override
    public Object invoke()
    {
        // Each call opens the store again; nothing is cached here.
        switch(this.mode)
        {
            case 0:
            {
                return AppUtils.openPreferences( this.context, "userinfo" );
            }
            // Every non-zero mode, negative ones included, reaches this branch.
            default:
            {
                return AppUtils.openPreferences( this.context, "user_data" );
            }
        }
    }

}
