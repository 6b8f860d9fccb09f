package app.share

import android.content.Intent
import mail.MailRequest

/*
 * The apps that the article can be shared with, each building its own intent from the request:
 * mail apps get subject, bodies and the PDF; messengers get the plain text and the PDF.
 */

/** A mail app: the whole request. */
open class MailTarget : (MailRequest) -> Intent {
    /**
     * Everything is left to the request's own ACTION_SEND intent.
     */
    override fun invoke(request: MailRequest): Intent = request.createIntent(Intent.ACTION_SEND)
}

/** A messenger: no subject and no HTML, only the plain text with the file. */
open class MessengerTarget : (MailRequest) -> Intent {
    override fun invoke(request: MailRequest): Intent = Intent(Intent.ACTION_SEND).apply {
        // The type is PDF even though plain text is set as well.
        type = "application/pdf"
        putExtra(Intent.EXTRA_TEXT, request.plainBody)
        putExtra(Intent.EXTRA_STREAM, request.uri)
        // Lets the receiving app open the content URI of the file.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/**
 * These objects add nothing to their base class; the two groups differ only in the intent they
 * build.
 */
object Gmail : MailTarget()
object Outlook : MailTarget()
object Yahoo : MailTarget()
object Bluemail : MailTarget()
object SamsungEmail : MailTarget()
object Whatsapp : MessengerTarget()
object GoogleMessages : MessengerTarget()
object Telegram : MessengerTarget()
object SignalMessenger : MessengerTarget()
object FacebookMessenger : MessengerTarget()
