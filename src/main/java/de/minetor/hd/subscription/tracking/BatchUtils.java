/*
 * Pushes user identity, consent and subscription state to the Batch user profile; each method
 * opens its own editor and saves at once, so the calls need no particular order.
 */
package de.minetor.hd.subscription.tracking;

import com.batch.android.Batch;

import org.apache.commons.lang3.StringUtils;

public final class BatchUtils {

    public static void setIdentifier(final String id) {
        Batch.User.editor().setIdentifier(id).save();
    }

    public static void trackAllowInAppMessages(final boolean allow) {
        Batch.User.editor().setAttribute("allows_inapp_messages", allow).save();
    }

    public static void trackLoginState(final boolean loggedIn, final boolean validSubscription) {
        Batch.User.editor().setAttribute("user_statusLogin", loggedIn)
                .setAttribute("has_valid_subscription", validSubscription).save();
    }

    public static void trackUserSsoProductIds(final Iterable<String> productIds) {
        if (productIds != null) {
            // Over 64 characters, the comma join is cut to 61 characters plus "..."; a null
            // iterable skips the update entirely.
            final String tagValue = StringUtils.abbreviate(StringUtils.join(productIds, ","), 64);
            Batch.User.editor().addTag("user_productIDs", tagValue).save();
        }
    }
}
