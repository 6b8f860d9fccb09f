/*
 * Handles mailto links by composing a feedback email from the context and subscription info,
 * sending it through LegalDialogs and posting a tracking event named by a string resource; other
 * schemes return false.
 */
package uri.handlers;

import com.raltalor.axelspringer.tablet.welt.R;

import kotlin.jvm.internal.Intrinsics;

import app.welt.subscription.SubscriptionInfo;

import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;

import kotlin.text.StringsKt;

import app.ui.common.LegalDialogs;

import feedback.FeedbackMail;

import android.content.Context;
import android.net.Uri;

public final class MailtoUriHandler implements UriHandler 
{
    public final SubscriptionInfo metaDataProvider;
    public MailtoUriHandler( SubscriptionInfo appMetaDataProvider )
    {
        Intrinsics.checkNotNullParameter( appMetaDataProvider, "appMetaDataProvider" );
        this.metaDataProvider = appMetaDataProvider;

    }

    @Override
    public final boolean handle( Uri uri, Context context, AnalyticsTracker eventBus )
    {
        Intrinsics.checkNotNullParameter( eventBus, "eventBus" );
        // Case-sensitive and null-safe: a link with no scheme or with "MAILTO" returns false.
        if( StringsKt.equals( uri.getScheme(), "mailto", false ) )
        {
            FeedbackMail emailConfig = new FeedbackMail( context, metaDataProvider );
            FeedbackMail configured = FeedbackMail.compose(emailConfig);
            LegalDialogs.sendEmail( context, configured );
            String string = context.getString( R.string.on_native_feedback );
            Intrinsics.checkNotNullExpressionValue( string, "context.getString(R.string.on_native_feedback)" );
            // Tracking is posted after the mail is handed to LegalDialogs.
            eventBus.post(new NativePageEvent(string));
            return true;
        }
        else
        {
            return false;
        }
    }
}
