/*
 * Shares an article by printing its web view into an A4 PDF under the app's files directory, then
 * offering that file through up to three installed mail or messaging apps. The layout step runs
 * through a LayoutResultCallback that receives the file holder and the deferred URI, and
 * shareArticle suspends on that deferred before building any share intent. The supportedApps table
 * maps package names to functions that turn one MailRequest into an app-specific Intent. Only apps
 * that answer a generic ACTION_SEND query are offered.
 */
package app.share

import app.ui.common.LegalDialogs
import de.minetor.hd.R
import de.minetor.hd.feature.article.ArticleActivity
import de.minetor.hd.webview.ArticleWebView
import mail.MailRequest
import pdf.LayoutResultCallback
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException

object ArticleSharer {
    suspend fun shareArticle(
        activity: ArticleActivity,
        view: ArticleWebView?,
        filename: String?
    ) {
        // Without a view or a filename nothing can be printed, so the error dialog is shown and no
        // file is created.
        if (view == null || filename == null) {
            LegalDialogs.showNoBrowserError(activity)
            return
        }

        // The Ref.ObjectRef box lets the callback read the file that is assigned into it below.
        val fileTransferHolder = Ref.ObjectRef<File>()
        val uriDeferred = CompletableDeferred<Uri>()

        try {

            // The mkdir result is ignored, so an already existing directory is fine.
            val artifactDir = File(activity.filesDir, "share_artifacts")
                .also { it.mkdir() }
            val file = File(artifactDir, "$filename.pdf")
            // Deleting and recreating leaves an empty file each time, so sharing the same filename
            // again overwrites the earlier PDF.
            if (file.exists()) file.delete()
            file.createNewFile()
            fileTransferHolder.element = file

            val adapter: PrintDocumentAdapter = view.createPrintDocumentAdapter(filename)
            // 1.0 / 2.54 * 100.0 is 39.37, truncated to 39, so the margins below are left 39, top
            // 117, right 39, bottom 117.
            val oneCm = (1.0 / 2.54 * 100.0).toInt()
            val printAttributes = PrintAttributes.Builder()
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins(oneCm, oneCm * 3, oneCm, oneCm * 3))
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .build()

            val listener = LayoutResultCallback(
                adapter = adapter,
                fileTransferHolder = fileTransferHolder,
                deferredUri = uriDeferred,
                activity = activity
            )

            // No old attributes, cancellation signal or extras are passed, so this is always
            // treated as a fresh layout whose result goes to the listener.
            adapter.onLayout(null, printAttributes, null, listener, null)
        } catch (ex: IOException) {
            // Failing the deferred makes the await below rethrow the IOException, which ends
            // shareArticle before any intent is built.
            uriDeferred.completeExceptionally(ex)
        }

        // Wait for the PDF to be fully generated
        val uri = uriDeferred.await()

        val subject = String.format(activity.getString(R.string.sharing_text_subject), filename)
        val body = String.format(
            activity.getString(R.string.sharing_text_body_plain),
            filename,
            "https://apps.apple.com/de/app/news-reader/id100000000",
            "https://play.google.com/store/apps/details?id=com.example.newsreader&hl=de&gl=DE"
        )

        val htmlBody = String.format(
            activity.getString(R.string.sharing_text_body_html),
            filename,
            "https://apps.apple.com/de/app/news-reader/id100000000",
            "https://play.google.com/store/apps/details?id=com.example.newsreader&hl=de&gl=DE"
        )

        // The this. qualifiers are needed because the local subject, htmlBody and uri would
        // otherwise shadow the request's properties.
        val request = MailRequest().apply {
            this.subject = subject
            plainBody = body
            this.htmlBody = htmlBody
            this.uri = uri
        }

        // This generic intent only serves to find which installed packages can handle sharing.
        val anyIntent = request.createIntent(Intent.ACTION_SEND)
        val resolved = activity.packageManager.queryIntentActivities(
            anyIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        // supportedApps is a HashMap, so the three apps kept by take(3) follow hash order, not the
        // listed order. With four matches installed, one of them is silently dropped. Each kept
        // builder gets the same request, and its intent is pinned to that package.
        supportedApps
            .filter { app -> resolved.map { it.activityInfo.packageName }.any { it == app.key } }
            .map { app -> resolved.first { it.activityInfo.packageName == app.key } to app.value }
            .map { (info, type) -> type(request).apply { `package` = info.activityInfo.packageName } }
            .take(3)
            .toTypedArray()
            .let { shareIntents ->
                if (shareIntents.isEmpty()) {
                    AlertDialog.Builder(activity).apply {
                        setTitle(R.string.share_noBrowserFound_title)
                        setMessage(R.string.share_noBrowserFound_message)
                        setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    }.show()
                } else {
                    // The first intent is the chooser's target. takeLast(size - 1) passes all the
                    // others as initial intents, so three intents give two extras.
                    val createChooser = Intent.createChooser(shareIntents[0], filename).apply {
                        if (shareIntents.size > 1) {
                            putExtra(
                                Intent.EXTRA_INITIAL_INTENTS,
                                shareIntents.takeLast(shareIntents.size - 1).toTypedArray()
                            )
                        }
                    }
                    try {
                        // If no activity can handle the chooser, the same error dialog as for a
                        // missing view is shown.
                        activity.startActivity(createChooser)
                    } catch (exception: ActivityNotFoundException) {
                        LegalDialogs.showNoBrowserError(activity)
                    }
                }
            }

    }

    /**
     * Keys are package names compared against the resolved activities. Each value builds the share
     * intent for that app from the request.
     */
    private val supportedApps = hashMapOf<String, (MailRequest) -> Intent>(
        "com.google.android.gm" to Gmail,
        "com.microsoft.office.outlook" to Outlook,
        "com.yahoo.mobile.client.android.mail" to Yahoo,
        "me.bluemail.mail" to Bluemail,
        "com.samsung.android.email.provider" to SamsungEmail,
        "com.whatsapp" to Whatsapp,
        "com.google.android.apps.messaging" to GoogleMessages,
        "org.telegram.messenger" to Telegram,
        "org.thoughtcrime.securesms" to SignalMessenger,
        "com.facebook.orca" to FacebookMessenger
    )
}
