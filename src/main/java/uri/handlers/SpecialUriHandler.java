/*
 * Handles app-specific links, chosen by kind. Kind 0 opens the dialer for tel links. Any other
 * kind compares the whole link text with six fixed in-app addresses and shows help, imprint,
 * privacy, terms, a revocation page or the user-data settings. A matched link returns true even
 * when its page could not open; anything else returns false. The revocation and settings branches
 * post a NativePageEvent themselves, the other four pass the tracker to LegalDialogs.
 */
package uri.handlers;

import com.raltalor.axelspringer.tablet.welt.R;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import kotlin.text.StringsKt;

import app.ui.common.LegalDialogs;
import app.ui.common.WebDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import de.minetor.hd.common.ui.view.SettingsActivity;

import app.network.NetworkUtils;

public final class SpecialUriHandler implements UriHandler 
{
    /**
     * 0 selects the tel branch; any other value selects the fixed-address branch.
     */
    public final int kind;

    public SpecialUriHandler(final int kind) 
    {
        this.kind = kind;
    }

    @Override
    public final boolean handle( Uri uri, Context context, AnalyticsTracker eventBus )
    {
        int kind = this.kind;
        {
            switch ( kind )
            {
                case 0:
                    // A null tracker throws in both branches, even for links they do not handle.
                    Intrinsics.checkNotNullParameter( eventBus, "eventBus" );
                    // Case-sensitive: "TEL:" is not matched, and a missing scheme gives false.
                    if ( StringsKt.equals(uri.getScheme(), "tel", false) )
                    {
                        // The dialer opens with the number filled in; nothing is dialed without
                        // the user.
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(uri.toString()));

                        try
                        {
                            ContextCompat.startActivity( context, intent, null);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // With no app for the intent, an error dialog is shown and the link
                            // still counts as handled.
                            LegalDialogs.showNoBrowserError(context);
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                default:
                    Intrinsics.checkNotNullParameter( eventBus, "eventBus" );
                    String id = uri.toString();
                    // Exact match on the full text: a trailing slash, query or other case falls to
                    // default.
                    switch (id)
                    {
                        case "welt-edition://support/faq":
                            LegalDialogs.showHelp( context, eventBus );
                            return true;
                        case "welt-edition://legals/imprint":
                            LegalDialogs.showImprint( context, eventBus );
                            return true;
                        case "welt-edition://legals/privacy":
                            LegalDialogs.showPrivacyPolicy( context, eventBus );
                            return true;
                        case "welt-edition://legals/tos":
                            LegalDialogs.showTermsOfUse( context, eventBus );
                            return true;
                        case "welt-edition://legals/revocation":
                            // Read only; nothing on this path uses the logger.
                            logging.Logger logger = LegalDialogs.LOG;

                            // Stays false without an active network, so the offline toast is
                            // shown.
                            boolean isConnected = false;

                            NetworkInfo activeNetworkInfo = NetworkUtils.getNetworkInfo( context );
                            if( activeNetworkInfo != null )
                            {
                                isConnected = NetworkUtils.isConnected( activeNetworkInfo );
                            }

                            if( !isConnected )
                            {
                                // Duration 1 is Toast.LENGTH_LONG.
                                Toast.makeText( context, R.string.error_offline_link, 1 ).show();

                            }
                            else
                            {
                                String onLink = context.getString( R.string.on_native_withdrawal );
                                // Tracking is posted only when online, before the page opens.
                                eventBus.post(new NativePageEvent(onLink));
                                String url = "https://www.publisher.example/services/article111857860/Widerrufsrecht-Widerrufsbelehrungen.html";
                                String title = context.getString( R.string.legal_withdrawal_title );
                                Uri parse = Uri.parse( url );
                                new WebDialog( context, title, parse, 2 ).show();


                            }
                            return true;
                        case "welt-edition://settings/userdata":
                            Activity activity;
                            // Only an Activity launches the settings screen; any other context
                            // skips it but still posts tracking below.
                            if( !( context instanceof Activity ) )
                            {
                                activity = null;
                            }
                            else
                            {
                                activity = (Activity)context;
                            }

                            if( activity != null )
                            {

                                // Only read, the value is not used here.
                                int initialPage = SettingsActivity.initialPage;

                                // The intent carries no extras, so nothing selects a page here.
                                Intent intent2 = new Intent( context, SettingsActivity.class );

                                activity.startActivity( intent2 );

                            }

                            String str = context.getString( R.string.on_native_settings );
                            Intrinsics.checkNotNullExpressionValue( str, "context.getString(R.string.on_native_settings)" );
                            eventBus.post(new NativePageEvent(str));
                            return true;
                        default:
                            // Unknown addresses leave the switch and end at the final false.
                            break;
                    }
            }
        }
        return false;
    }
}
