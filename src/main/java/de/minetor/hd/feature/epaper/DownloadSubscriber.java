/*
 * Receives the result of the PDF download that EpaperLauncherActivity starts. On success it hands
 * the file and its info back to the activity to open it. On failure it logs the error, shows a
 * snackbar and closes the launcher.
 */
package de.minetor.hd.feature.epaper;

import androidx.core.util.Pair;

import app.ui.common.BaseActivity;
import app.ui.common.Snackbars;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.root.PdfFileInfo;

import java.io.File;

import rx.SingleSubscriber;

public final class DownloadSubscriber extends SingleSubscriber<Pair<PdfFileInfo, File>> {

    //region Members
    private final EpaperLauncherActivity activity;
    //endregion

    //region ctor
    public DownloadSubscriber(EpaperLauncherActivity activity) {
        this.activity = activity;
    }
    //endregion

    //region Overrides
    @Override
    public void onError(Throwable throwable) {
        BaseActivity.LOG.errorFormat("Pdf download error: {}", throwable.getMessage());
        activity.progressDialog.dismiss();
        Snackbars.showText(activity.coordinatorLayoutView, R.string.epaper_dialog_download_failed);
        activity.finish();
    }

    @Override
    public void onSuccess(Pair<PdfFileInfo, File> response) {
        BaseActivity.LOG.info("Pdf downloaded");
        activity.progressDialog.dismiss();

        File file = response.second;
        PdfFileInfo pdfFileInfo = response.first;
        // openPdf treats the url of the info as the encoded password, and openPdf finishes the
        // activity itself.
        activity.openPdf(file, pdfFileInfo.url);
    }
    //endregion
}
