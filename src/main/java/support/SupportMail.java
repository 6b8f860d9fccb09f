package support;

import android.content.Context;

import app.welt.subscription.SubscriptionInfo;

/**
 * The support mail of the app: the context that its texts come from and the subscription state
 * that it reports.
 */
public final class SupportMail {
    /**
     * Both are fixed when the mail is built.
     */
    public final Context context;
    public final SubscriptionInfo subscriptionInfo;

    public SupportMail(Context context, SubscriptionInfo subscriptionInfo) {
        this.context = context;
        this.subscriptionInfo = subscriptionInfo;
    }
}
