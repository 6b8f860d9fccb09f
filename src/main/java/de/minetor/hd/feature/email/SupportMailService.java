package de.minetor.hd.feature.email;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.Utils;
import de.minetor.hd.subscription.UserData;
import de.minetor.hd.subscription.WeltSubscriptionService;

import org.apache.commons.lang3.StringUtils;

/**
 * Support mail service which creates a structured E-Mail with the right receiver, body and subject
 * for feedback and support requests
 */
public final class SupportMailService {

    public SupportMailService(Context context, WeltSubscriptionService subscriptionService) {
        this.context = context;
        this.subscriptionService = subscriptionService;
    }

    /**
     * Creates a support mail object which holds the data needed to format the E-Mail
     * @return a mail object holding info like subscription state, device info, subject, recipient (support mail)
     */
    public MailData createSupportMail() {
        return createSupportMail(null, null, null);
    }

    /**
     * Creates a support mail object which holds the data needed to create the E-Mail
     * @param errorCode the relating error code if present
     * @param errorMessage the relating error message if present
     * @param errorTime the timestamp, which can be added to the mail body
     * @return a mail object holding info like subscription state, device info, subject, recipient (support mail),
     * error code/message and time
     */
    public MailData createSupportMail(@Nullable Integer errorCode, @Nullable String errorMessage,
            @Nullable Long errorTime) {
        // Cached data only; it may be null when no user has been loaded, and every use below
        // checks for that.
        final UserData cachedUser = subscriptionService.cachedUserData();
        final Resources res = context.getResources();

        final String mailBodyTemplate = context.getString(R.string.mail_body_template);

        // replaceAll treats the replacement as a regex replacement, so a '$' or '\' in a value
        // would be read as a group reference.
        String body = mailBodyTemplate.replaceAll("%appVersion%", Utils.Device.formatAppVersion())
                .replaceAll("%androidVersion%", Utils.Device.formatAndroidVersion())
                .replaceAll("%deviceModel%", Utils.Device.formatDeviceInfo());

        // Always empty at the length check below, so no leading space is ever added.
        final StringBuilder aboStatus = new StringBuilder(10);
        final UserData userData = subscriptionService.cachedUserData();
        final boolean hasStandardSubscription = userData != null && userData.getHasValidSubscription();
        final boolean hasDigitalSubscription = userData != null && userData.getHasValidEPaperSubscription();

        // Standard only gives the standard status, standard plus e-paper gives premium, and
        // e-paper alone or neither gives no subscription.
        if (hasStandardSubscription || hasDigitalSubscription) {
            if (aboStatus.length() > 0) {
                aboStatus.append(' ');
            }
            if (hasStandardSubscription && !hasDigitalSubscription) {
                aboStatus.append(context.getString(R.string.email_abo_status_standard));
            } else if (hasStandardSubscription) {
                aboStatus.append(context.getString(R.string.email_abo_status_premium));
            } else if (!hasStandardSubscription) {
                aboStatus.append(context.getString(R.string.email_abo_status_no_abo));
            }
        }
        else {
            aboStatus.append(context.getString(R.string.email_abo_status_no_abo));
        }

        // The placeholders are replaced in a fixed order; a value holding another placeholder
        // name, such as the user name, would be replaced again by a later step.
        body = body.replaceAll("%aboStatus%", aboStatus.toString());
        final UserData subscriptionUser = subscriptionService.cachedUserData();
        body = body.replace("%userInfo%", subscriptionUser != null && subscriptionUser.isLoggedIn()
                ? subscriptionUser.getUserName() : context.getString(R.string.email_user_info_no));
        // A missing user or tracking id becomes an empty string, because replaceAll would throw on
        // null.
        body = body.replaceAll("%remId%", StringUtils.defaultString(cachedUser != null ? cachedUser
                .getTrackingId() : null));

        // The body is left null here and set once the error part is known.
        final MailData mailData = new MailData(res.getString(R.string.mail_support_mail_subject),
                res.getString(R.string.mail_support_mail_receiver), null);

        final StringBuilder mailBody = new StringBuilder(body);
        // A zero code counts as no code, so the error part is added only for a non-zero code or a
        // non-empty message.
        final boolean hasError = !(errorCode == null || errorCode == 0) || !StringUtils.isEmpty(errorMessage);
        if (hasError) {
            mailBody.append(createErrorBody(errorCode, errorMessage, errorTime));
        }
        mailData.setBody(mailBody.toString());

        return mailData;
    }

    /**
     * Simple helper method to build the error part of the mail body from the error code, message and time
     * @param errorCode the error code or 0/null if empty
     * @param errorMessage the error message or an empty string/null if empty
     * @param errorTime the given time or 0/null if empty
     * @return the error text containing all of the given data
     */
    private String createErrorBody(@Nullable Integer errorCode, @Nullable String errorMessage, @Nullable Long errorTime) {
        // The prefix is always present; each later part is added only when its value is set. For
        // code 42 with no message or time, the result is the prefix plus the code line.
        StringBuilder bodySuffix = new StringBuilder(context.getString(R.string.mail_error_message_body_prefix));
        if (!StringUtils.isEmpty(errorMessage)) {
            bodySuffix.append(errorMessage);
        }
        if (!(errorCode == null || errorCode == 0)) {
            // The resource string must hold one format specifier that fits an Integer.
            bodySuffix.append(String.format(context.getString(R.string.mail_error_message_body_error_code), errorCode));
        }
        // A time of 0 counts as not set, as does null.
        if (errorTime != null && errorTime != 0) {
            bodySuffix.append(String.format(context.getString(R.string.mail_error_message_body_time),
                    Utils.Date.formatErrorDate(errorTime)));
        }
        return bodySuffix.toString();
    }

    public final Context context;

    public final WeltSubscriptionService subscriptionService;
}
