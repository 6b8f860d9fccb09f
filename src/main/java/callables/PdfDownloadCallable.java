package callables;

import de.minetor.hd.backend.contentprovider.DownloadHelperKt;
import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.model.root.PdfFileInfo;

import java.io.File;
import java.util.concurrent.Callable;

import okhttp3.Request;

/**
 * Downloads the PDF of an e-paper issue into the given temp file and returns that file.
 * Kind 1 is the only kind the loader uses.
 */
public final class PdfDownloadCallable implements Callable<File> {

    public final PdfFileInfo pdfFileInfo;
    public final RootModelLoader loader;
    public final File tempFile;
    public final int kind;

    public PdfDownloadCallable(final PdfFileInfo pdfFileInfo, final RootModelLoader loader, final File tempFile, final int kind) {
        this.pdfFileInfo = pdfFileInfo;
        this.loader = loader;
        this.tempFile = tempFile;
        this.kind = kind;
    }

    @Override
    public File call() throws Exception {
        switch (kind) {
            case 1:
            default: {
                final Request request = new Request.Builder().get().url(pdfFileInfo.url).build();
                // A failed request or a missing body throws IOException; the temp file is
                // overwritten when it exists.
                DownloadHelperKt.copyBodyToFile(loader.getOkHttpClient().newCall(request).execute(), tempFile);
                return tempFile;
            }
        }
    }
}
