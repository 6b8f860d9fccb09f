/*
 * Turns a finished print layout into a PDF file that is shared by content Uri. When layout ends,
 * the file in the shared holder is opened read-write and handed to the same adapter's onWrite for
 * all pages. The write callback closes the descriptor on every outcome and settles the deferred
 * that the caller awaits. Failure or cancellation at either stage becomes an IOException, so the
 * awaiting side handles one exception type.
 */
package pdf

import android.app.Activity
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.core.content.FileProvider
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Once the print adapter has laid out the page, writes all pages into the file held by
 * [fileTransferHolder] and completes [deferredUri] with that file's content Uri; a failed or
 * cancelled layout or write completes it with an IOException.
 */
class LayoutResultCallback(
    private val adapter: PrintDocumentAdapter,
    private val fileTransferHolder: Ref.ObjectRef<File>,
    private val deferredUri: CompletableDeferred<Uri>,
    private val activity: Activity,
) : PrintDocumentAdapter.LayoutResultCallback() {

    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        // The holder is read only at this point, so its file must be set before layout finishes.
        val file = fileTransferHolder.element
        val descriptor = try {
            // If the file cannot be opened, the deferred fails at once and no write starts.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
        } catch (ex: IOException) {
            deferredUri.completeExceptionally(ex)
            return
        }
        // Nothing here ever cancels the fresh CancellationSignal, so onWriteCancelled can come
        // only from the adapter.
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
            object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<out PageRange>?) {
                    descriptor.close()
                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider declared in the manifest whose paths cover this file, or
                    // getUriForFile throws.
                    deferredUri.complete(
                        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                    )
                }

                override fun onWriteFailed(error: CharSequence?) {
                    descriptor.close()
                    deferredUri.completeExceptionally(IOException("PDF write failed: $error"))
                }

                override fun onWriteCancelled() {
                    descriptor.close()
                    deferredUri.completeExceptionally(IOException("PDF write cancelled"))
                }
            })
    }

    override fun onLayoutFailed(error: CharSequence?) {
        deferredUri.completeExceptionally(IOException("PDF layout failed: $error"))
    }

    override fun onLayoutCancelled() {
        deferredUri.completeExceptionally(IOException("PDF layout cancelled"))
    }
}
