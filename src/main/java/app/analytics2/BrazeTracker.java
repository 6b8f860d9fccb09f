/*
 * Sends analytics to Braze. The constructor gets the Braze instance for the context and subscribes
 * to feature-flag updates. It then stores the string list built from all feature flags on the
 * current user, as the custom array attribute user_feature_flags. logConsentChoice turns a consent
 * decision into event properties and passes them to logEvent, which logs them as a custom event.
 */
package app.analytics2;

import android.content.Context;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;

import app.consent.CmpConfig;
import app.request.FeatureFlagCallback;

import util.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class BrazeTracker implements AnalyticsTracker {
    public static BrazeTracker instance;
    public final Braze braze;
    public CmpConfig consentListener;

    public BrazeTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.braze = Braze.Companion.getInstance(context);


        this.braze.subscribeToFeatureFlagsUpdates(new FeatureFlagCallback(4, this));

        ArrayList flagIds = ArrayUtils.toStringList(this.braze.getAllFeatureFlags());
        BrazeUser currentUser = this.braze.getCurrentUser();
        // There may be no current user; in that case the attribute is not set.
        if (currentUser != null) {
            currentUser.setCustomAttributeArray("user_feature_flags", (String[]) flagIds.toArray(new String[0]));
        }
    }

    public final void logEvent(String name, BrazeProperties brazeProperties) {
        this.braze.logCustomEvent(name, brazeProperties);
    }

    public final void logConsentChoice(List vendors, boolean acceptedAll, boolean privacyManager) {
        BrazeProperties brazeProperties = new BrazeProperties();
        brazeProperties.addProperty("accepted_all", acceptedAll);
        brazeProperties.addProperty("kind", privacyManager ? "privacy" : "consent");
        // A null vendor list is recorded as rejected_all. Any non-null list, even an empty one, is
        // joined into a single string, e.g. [a, b] becomes "a, b".
        if (vendors == null) {
            brazeProperties.addProperty("rejected_all", Boolean.TRUE);
        } else {
            brazeProperties.addProperty("marketing_consented_vendor", TextUtils.join(", ", vendors));
        }
        logEvent("cmp_click", brazeProperties);
    }
}
