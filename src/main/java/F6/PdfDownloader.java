package F6;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the e-paper download needs: the context that locates the PDF files and the HTTP client.
 */
public final class PdfDownloader {
    /**
     * Static and shared: DownloadMapper logs rejected downloads through it.
     */
    public static final Logger LOG = LoggerFactory.getLogger(PdfDownloader.class);

    public final Context context;
    public final DownloadClient client;

    public PdfDownloader(final Context context, final DownloadClient client) {
        this.context = context;
        this.client = client;
    }
}
