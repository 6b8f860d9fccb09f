package mail

import android.content.Intent
import android.net.Uri

/**
 * A message with an attached file, to hand to a mail or messenger app: subject, plain and HTML
 * body, and the content Uri of the attachment; an e-mail also names its recipients (addresses,
 * or a whole mailto link).
 */
open class MailRequest() {
    var subject: String? = null
    var plainBody: String? = null
    var htmlBody: String? = null
    var uri: Uri? = null
    var to: String? = null

    /**
     * The body given here becomes the plain body; the HTML body and the attachment stay unset.
     */
    constructor(subject: String?, to: String?, body: String?) : this() {
        this.subject = subject
        this.to = to
        this.plainBody = body
    }

    /** The Intent for the given action (SENDTO) to the recipients: subject and plain body as extras. */
    fun toIntent(action: String): Intent {
        val recipients = to
        val data = if (recipients != null && recipients.startsWith("mailto:")) {
            // A full mailto link is used as it stands.
            Uri.parse(recipients)
        } else {
            // Addresses are encoded with commas, at signs and spaces left as they are. Null
            // recipients give a bare "mailto:".
            Uri.parse("mailto:" + Uri.encode(recipients.orEmpty(), ",@ "))
        }
        return Intent(action, data).apply {
            // A mailto link adds no extra, because its recipients live only in the data Uri.
            if (!recipients.isNullOrEmpty() && !recipients.startsWith("mailto:")) {
                // Split at commas with the spaces around them dropped: "a , b" gives [a, b].
                putExtra(Intent.EXTRA_EMAIL, recipients.split(Regex("\\s*,\\s*")).toTypedArray())
            }
            // Empty texts are left out rather than sent as empty extras.
            subject?.takeIf { it.isNotEmpty() }?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            plainBody?.takeIf { it.isNotEmpty() }?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
    }

    /** The Intent for the given action (SEND): the texts as extras, the file as its stream, readable by the receiver. */
    fun createIntent(action: String): Intent = Intent(action).apply {
        // Any attachment is declared as a PDF.
        type = if (uri != null) "application/pdf" else "text/plain"
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        plainBody?.let { putExtra(Intent.EXTRA_TEXT, it) }
        htmlBody?.let { putExtra(Intent.EXTRA_HTML_TEXT, it) }
        uri?.let {
            putExtra(Intent.EXTRA_STREAM, it)
            // Lets the receiving app read the content Uri without holding a permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
