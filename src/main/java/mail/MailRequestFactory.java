package mail;

import android.content.Context;

import de.minetor.hd.R;
import de.minetor.hd.common.Utils;

import support.SupportMail;

/**
 * Builds the feedback mail of the app to the support address: its subject and a body that names
 * the app version, the Android version and the device.
 */
public final class MailRequestFactory {
    public final SupportMail supportMail;

    public MailRequestFactory(SupportMail supportMail) {
        this.supportMail = supportMail;
    }

    /**
     * Static, with the factory passed in; every string comes from the support mail's context.
     */
    public static MailRequest create(MailRequestFactory factory) {
        Context context = factory.supportMail.context;
        // replace changes every occurrence of a placeholder. A placeholder missing from the
        // template just leaves that detail out.
        String body = context.getString(R.string.mail_body_template)
                .replace("%appVersion%", Utils.Device.formatAppVersion())
                .replace("%androidVersion%", Utils.Device.formatAndroidVersion())
                .replace("%deviceModel%", Utils.Device.formatDeviceInfo());
        MailRequest request = new MailRequest();
        // The recipient string may hold addresses or a whole mailto link; MailRequest.toIntent
        // accepts both.
        request.setSubject(context.getString(R.string.mail_support_mail_subject));
        request.setTo(context.getString(R.string.mail_support_mail_receiver));
        request.setPlainBody(body);
        return request;
    }
}
