package feedback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.welt.subscription.SubscriptionInfo;

import de.minetor.hd.R;

import mail.MailRequest;

/**
 * The feedback mail to the app's support: its subject and receiver from the resources, the body
 * from the mail template with the app version, the Android version and the device.
 */
public final class FeedbackMail extends MailRequest {
    public final Context context;
    public final SubscriptionInfo subscriptionInfo;

    public FeedbackMail(final Context context, final SubscriptionInfo subscriptionInfo) {
        // Subject, receiver and body stay null until compose sets them.
        super(null, null, null);
        this.context = context;
        this.subscriptionInfo = subscriptionInfo;
    }

    /** The mail with subject, receiver and body filled in. */
    public static FeedbackMail compose(final FeedbackMail mail) {
        final Context context = mail.context;
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info the body shows an empty version instead of failing.
            appVersion = "";
        }
        mail.setSubject(context.getString(R.string.mail_support_mail_subject));
        mail.setTo(context.getString(R.string.mail_support_mail_receiver));
        // Each placeholder is replaced wherever it occurs in the template.
        mail.setPlainBody(context.getString(R.string.mail_body_template)
                .replace("%appVersion%", String.valueOf(appVersion))
                .replace("%androidVersion%", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")")
                .replace("%deviceModel%", Build.MANUFACTURER + " " + Build.MODEL));
        return mail;
    }
}
