package uri.handlers;

import android.content.Context;
import android.net.Uri;

import app.tracking.AnalyticsTracker;

/** Interface for Uri handler classes. */
public interface UriHandler 
{
    /**
     * Returns true when this handler took the uri, false to let another handler try.
     */
    boolean handle( Uri uri, Context context, AnalyticsTracker eventBus );
}
