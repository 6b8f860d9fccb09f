/*
 * Launches the e-paper reader for one PDF, described by a PdfFileInfo from the intent. onCreate
 * takes its services from the app component and reads the info. onStart either opens a valid local
 * copy at once, or builds a download pipeline whose result reaches DownloadSubscriber. openPdf
 * builds the reader configuration and an intent for WeltPdfActivity, then finishes this activity
 * so that only the reader remains.
 */
package de.minetor.hd.feature.epaper;

import A.RxErrors;

import actionmenu.MultiPurposeHandler;

import B1.FileFinalizer;

import E0.PasswordDecoder;

import F6.DownloadClient;
import F6.DownloadMapper;
import app.archive.DownloadTask;
import F6.PdfDownloader;

import F7.ActionSingle;

import androidx.core.util.Pair;

import dagger.internal.Preconditions;

import app.size.PdfConfiguration;
import app.size.PdfConfigurationBuilder;

import app.tracking.AnalyticsTracker;
import I6.FileValidator;

import app.pdf.config.BaseActivityConfiguration;
import app.pdf.config.PdfActivityConfiguration;
import app.pdf.config.ThumbnailBarMode;
import app.pdf.config.UserInterfaceViewMode;

import app.billing.BillingManager;

import app.cleanup.FileLocations;

import app.ui.common.BaseActivity;
import app.ui.common.InjectableActivity;
import app.ui.common.LegalDialogs;

import N1.SessionClientHolder;

import O6.ChecksumCheck;
import O6.FileCheck;
import O6.LengthCheck;

import Q4.SettingsOption;

import R4.ShareFeature;

import U6.CancelListener;

import f5.DataProvider;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.j6_2;
import com.pspdfkit.ui.PdfActivity;

import de.minetor.hd.AppComponent;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.R;

import de.minetor.hd.backend.model.root.PdfFileInfo;

import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.SectionGroupIndex;
import app.download.TemplateDownloadStep;

import io.reactivex.Single;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;

import m8.SchedulerHolder;

import o7.RxInterop;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpaperLauncherActivity extends InjectableActivity {

    //region static fields
    public static final int DEFAULT_FLAGS = 0;
    //endregion

    //region Members
    @BindView(R.id.overlay_view)
    protected ViewGroup coordinatorLayoutView;

    /**
     * Created in onStart only when a download is needed, so it stays null when a cached file opens
     * directly.
     */
    public AlertDialog progressDialog;
    public PdfFileInfo pdfFileInfo;
    public BillingManager billingClient;
    //endregion

    //region Overrides
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition when handing over to the
        // reader.
        overridePendingTransition(0, 0);
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inject dependencies
        AppComponent component = (AppComponent) getPresenter().component;
        // Each service is fetched, checked for null and stored in a field before super.onCreate
        // runs.
        AnalyticsTracker analyticsTracker = component.coreService();
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        tracker = analyticsTracker;
        Preconditions.checkNotNullFromComponent(component.application.get());
        IssueFetcher issueFetcher = component.sectionContent();
        Preconditions.checkNotNullFromComponent(issueFetcher);
        settingsStore = issueFetcher;
        TemplateDownloadStep editionStore = component.templateDownloadStep();
        Preconditions.checkNotNullFromComponent(editionStore);
        dataStore = editionStore;
        MediaLookup mediaLookup = component.mediaLookup();
        Preconditions.checkNotNullFromComponent(mediaLookup);
        sessionStore = mediaLookup;
        SectionGroupIndex articleLookup = component.sectionGroupIndex();
        Preconditions.checkNotNullFromComponent(articleLookup);
        cacheStore = articleLookup;
        BillingManager billing = component.networkState();
        Preconditions.checkNotNullFromComponent(billing);
        billingClient = billing;
        SettingsStore settings = component.settingsStore();
        Preconditions.checkNotNullFromComponent(settings);
        appSettings = settings;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epaper);

        // read arguments
        final Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key both leave pdfFileInfo null.
        if (extras != null && extras.containsKey("de.minetor.hd.feature.epaper.EXTRA_PDF_INFO")) {
            pdfFileInfo = (PdfFileInfo) extras.getSerializable("de.minetor.hd.feature.epaper.EXTRA_PDF_INFO");
        } else {
            BaseActivity.LOG.warn("Missing arguments required to start Activity.");
            pdfFileInfo = null;
        }

        // no arguments present
        if (pdfFileInfo == null) {
            // Calling finish inside onCreate makes the platform skip onStart, so onStart can rely
            // on pdfFileInfo being set.
            finish();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        final File file = FileLocations.pdfFile(this, pdfFileInfo);
        // Only when this FileCheck rejects the local copy are the dialog and the download set up.
        if (!new FileCheck(new FileCheck(), 1).isValid(file)) {
            progressDialog = LegalDialogs.createInfoDialog(this, R.string.alert_document_download);

            progressDialog.setOnCancelListener(new CancelListener(this));

            // download the pdf, reusing a valid copy if present
            PdfFileInfo info = pdfFileInfo;
            PdfDownloader downloader = sessionStore.downloader;
            File destination = FileLocations.pdfFile(downloader.context, info);
            // The checks are nested: the checksum check wraps the length check, which wraps a
            // FileCheck, using the contentLength and checksum of the info.
            FileValidator validator = new ChecksumCheck(new LengthCheck(new FileCheck(), info.contentLength),
                    info.checksum);
            Observable observable;
            // The branches are tried in order, and only the last one downloads. As a side effect,
            // the third condition deletes an existing file that failed validation, and it yields
            // an error only if that delete fails.
            if (destination == null) {
                observable = RxErrors.error("Destination file path not set properly");
            } else if (validator.isValid(destination)) {
                // A file that already passes the checks is emitted as it is, paired with its info.
                observable = Observable.just(new Pair(info, destination)).subscribeOn(Schedulers.newThread());
            } else if (destination.exists() && !destination.delete()) {
                observable = RxErrors.error("Existing file found. Deleting failed");
            } else if (destination.isDirectory()) {
                observable = RxErrors.error("Destination file path is a directory");
            } else {
                // The data goes to a sibling file, for example a.pdf.temp next to a.pdf, not to
                // destination itself.
                File tempFile = new File(destination.getAbsolutePath() + ".temp");
                String url = info.url;
                String absolutePath = tempFile.getAbsolutePath();
                PdfDownloader.LOG.debug("Download from '{}' to '{}'", url, absolutePath);
                DownloadClient client = downloader.client;
                Single download = Single.fromCallable(new DownloadTask(3, info, client, tempFile))
                        .subscribeOn(SchedulerHolder.IO).flatMap(new DownloadMapper(downloader, validator, destination, info));
                FileFinalizer finalizer = new FileFinalizer(3, tempFile, destination, info);
                // The RxJava 2 Single is bridged to an RxJava 1 Single, so every branch ends in
                // the same RxJava 1 observable and subscriber. Errors pass through
                // MultiPurposeHandler.
                observable = RxInterop.toV1Single(new ActionSingle(download, finalizer, 0)).toObservable()
                        .onErrorResumeNext(new MultiPurposeHandler(8));
            }
            // Success and failure are both reported to DownloadSubscriber on the main thread, which
            // dismisses the dialog and either opens the PDF or finishes.
            observable.toSingle().observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadSubscriber(EpaperLauncherActivity.this));

        } else {
            // Like DownloadSubscriber, this passes the url of the info as the encoded password.
            openPdf(file, pdfFileInfo.url);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing only closes the dialog; the download itself is not cancelled here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    //endregion

    //region internal
    public void openPdf(final File file, final String passwordEncoded) {
        // the stored password is reversed before decoding
        String password = PasswordDecoder.decode(
                passwordEncoded == null ? null : new StringBuilder(passwordEncoded).reverse().toString());
        // A null passwordEncoded reaches the decoder as null instead of being reversed.
        Uri docUri = Uri.fromFile(file);
        EnumSet annotations = BaseActivityConfiguration.supportedAnnotationTypes;
        final EnumSet<SettingsOption> settingsOptions = EnumSet.allOf(SettingsOption.class);

        final ThumbnailBarMode thumbnailBarMode = ThumbnailBarMode.THUMBNAIL_BAR_MODE_FLOATING;
        final UserInterfaceViewMode uiMode = UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_AUTOMATIC;

        cl.a(this, "context");
        PdfConfigurationBuilder configurationBuilder = new PdfConfigurationBuilder();
        int viewMode = j6_2.f(this) ? 2 : 1;
        configurationBuilder.lastViewedPageRestorationEnabled = true;
        EnumSet<ShareFeature> shareFeatures = EnumSet.noneOf(ShareFeature.class);
        cl.a(shareFeatures, "enabledShareFeatures", null);
        // A copy of the empty set is stored, so the builder does not share shareFeatures.
        configurationBuilder.enabledShareFeatures = EnumSet.copyOf(shareFeatures);
        PdfConfiguration pdfConfiguration = configurationBuilder.build();
        // The meaning of each positional boolean comes from the constructor order, so reordering
        // any of them silently changes a different option.
        PdfActivityConfiguration config = new PdfActivityConfiguration(R.layout.pspdf__pdf_activity, -1, -1, viewMode,
                0, pdfConfiguration, 2, thumbnailBarMode, uiMode, null, "",
                settingsOptions, annotations, false, true, false, true, true, true, true, true, true, true,
                true, true, true, true, false, true, true, true, true, true, false, true, false);
        Class<? extends PdfActivity> cls = WeltPdfActivity.class;
        SessionClientHolder intentHelper = SessionClientHolder.create(this, docUri);
        // Replacing cls with a class that does not extend PdfActivity fails here with
        // IllegalArgumentException.
        if (!PdfActivity.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Passed activity class must extend PdfActivity!");
        }
        intentHelper.activityClass = cls;
        intentHelper.configuration = config;
        String[] strArr = new String[]{password};
        if (((Uri) intentHelper.uri) != null || ((DataProvider) intentHelper.dataProvider) != null) {
            throw new IllegalStateException("Passwords are not supported by image documents.");
        }
        intentHelper.passwords = Arrays.asList(strArr);
        final Intent intent = intentHelper.build();
        // The reader receives the same info that this launcher got, through Serializable.
        intent.putExtra("pdfFileInfo", pdfFileInfo);
        startActivity(intent);
        // The launcher finishes right after starting the reader, so going back from the reader
        // does not return here.
        finish();
    }
    //endregion

}
