/*
 * Covers the e-paper flow from the archive dialog on MainActivity, through
 * EpaperLauncherActivity's download and checks, to the WeltPdfActivity viewer. The tests chain
 * screens by hand: each started Intent is read with nextStarted and handed to
 * Robolectric.buildActivity for the next screen. Subscription is set by replacing
 * main.appState.state, so no sign-in runs. The failure tests start the launcher straight from a
 * PdfFileInfo with one field changed. They then check that it finishes, shows the error and leaves
 * neither the PDF nor its ".temp" file on disk.
 */
package de.minetor.hd.feature.epaper;

import static de.minetor.hd.feature.main.MainScreenTest.nextStarted;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.auth.UserData;
import app.cleanup.FileLocations;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.subscription.SubscriptionActivity;
import sync.SyncConsentListener;

/**
 * The e-paper: the archive's e-paper entry through the subscription gate, the PDF download from the content
 * stand-in with its length and checksum checks, and the PDF screen on the PSPDFKit stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EpaperTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    /** A new user sees no e-paper rows in the archive; the entry's choice still goes through the gate to subscribe. */
    @Test
    public void nonSubscriberGetsNoEpaperRowsAndTheEntryOpensTheSubscriptionScreen() throws Exception {
        final MainActivity main = MainScreenTest.startMain(null);
        // Passing null captures no row; the returned texts are only searched for "E-Paper".
        final List<String> rows = archiveRows(main, null);
        assertFalse("e-paper rows for a non-subscriber: " + rows, rows.contains("E-Paper"));
        // With no e-paper row to click, SyncConsentListener.onSelect is called directly with the
        // first sample issue's file info.
        new SyncConsentListener(main).onSelect(samplePdf(main));
        final Intent started = nextStarted(main);
        assertNotNull("the e-paper entry started nothing", started);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * A subscriber (the session state that the sign-in would set; a billing purchase alone grants nothing) picks the
     * e-paper in the archive: the gate opens the launcher, which downloads and checks the PDF and opens the PDF screen.
     */
    @Test
    public void subscriberOpensTheEpaperFromTheArchiveOnThePdfScreenWithItsPageCount() throws Exception {
        final MainActivity main = MainScreenTest.startMain(null);
        // The state is replaced before the archive dialog opens, so its rows are built for a
        // subscriber and include the e-paper row.
        main.appState.state = new UserData(true, true, true, "id", "Name", 0L, Collections.<String>emptyList(), null, null, null);
        // A one-element array lets archiveRows hand back the row view it finds, alongside the list
        // of texts it returns.
        final View[] epaperRow = new View[1];
        final List<String> rows = archiveRows(main, epaperRow);
        assertNotNull("no e-paper row in " + rows, epaperRow[0]);
        epaperRow[0].performClick();
        final Intent launch = nextStarted(main);
        assertNotNull("the e-paper row started nothing", launch);
        assertEquals(EpaperLauncherActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the launcher, which downloads the file; the viewer Intent it starts is then
        // read, and only after that are the file checks made.
        final EpaperLauncherActivity launcher = Robolectric.buildActivity(EpaperLauncherActivity.class, launch).setup().get();
        final Intent viewer = nextStarted(launcher);
        assertNotNull("the launcher opened no viewer", viewer);
        assertEquals(WeltPdfActivity.class.getName(), viewer.getComponent().getClassName());
        // FileLocations.pdfFile maps the file info to the final path. A length equal to
        // contentLength and no ".temp" sibling show that the complete file is what remains.
        final File pdf = FileLocations.pdfFile(launcher, launcher.pdfFileInfo);
        assertTrue(pdf.isFile());
        assertEquals(launcher.pdfFileInfo.contentLength, pdf.length());
        assertFalse("the temp file stays", new File(pdf.getPath() + ".temp").exists());
        assertTrue(launcher.isFinishing());

        // The viewer is built from the launcher's Intent, so it gets the same "pdfFileInfo" extra.
        // The sample PDF has two pages, which gives the label "1 / 2" on the first page.
        final WeltPdfActivity screen = Robolectric.buildActivity(WeltPdfActivity.class, viewer).setup().get();
        assertNull(screen.getLoadError());
        assertEquals(2, screen.getDocument().getPageCount());
        assertNotNull("no page label", findText(screen.getWindow().getDecorView(), "1 / 2"));
        assertNotNull("the launcher's file info is not handed on", screen.getIntent().getSerializableExtra("pdfFileInfo"));
        assertNotNull("no viewer configuration", screen.getConfiguration());
    }

    @Test
    public void aWrongLengthFailsTheDownloadWithTheError() throws Exception {
        final PdfFileInfo good = samplePdf(MainScreenTest.startMain(null));
        // Only contentLength changes, by one byte, so the checksum and URL still match the served
        // file and the length check alone must reject it.
        downloadFails(new PdfFileInfo(good.createdDate, good.checksum, good.url, good.contentLength + 1));
    }

    @Test
    public void aWrongChecksumFailsTheDownloadWithTheError() throws Exception {
        final PdfFileInfo good = samplePdf(MainScreenTest.startMain(null));
        // Only the checksum field is replaced; the length and URL stay those of the served file,
        // so the rejection comes from the checksum comparison.
        downloadFails(new PdfFileInfo(good.createdDate, "00000000000000000000000000000000", good.url, good.contentLength));
    }

    // --- helpers

    private static void downloadFails(final PdfFileInfo info) throws InterruptedException {
        // The launcher reads its PdfFileInfo from this extra, so the test starts it without the
        // archive or the gate.
        final Intent intent = new Intent().putExtra("de.minetor.hd.feature.epaper.EXTRA_PDF_INFO", info);
        final ActivityController<EpaperLauncherActivity> controller = Robolectric.buildActivity(EpaperLauncherActivity.class, intent);
        final EpaperLauncherActivity launcher = controller.setup().get();
        // waitUntil gives the download and its checks time to end before the launcher is expected
        // to be finishing.
        assertTrue("the launcher did not finish", waitUntil(launcher::isFinishing));
        assertNull("a viewer was opened", shadowOf(launcher).getNextStartedActivity());
        // The error is found as text anywhere in the launcher's window, matched against the
        // epaper_dialog_download_failed string.
        assertNotNull("no error shown", findText(launcher.getWindow().getDecorView(), launcher.getString(R.string.epaper_dialog_download_failed)));
        final File pdf = FileLocations.pdfFile(launcher, info);
        // A rejected download must leave neither the final file nor the partial one behind.
        assertFalse("the bad file stays", pdf.exists());
        assertFalse("the temp file stays", new File(pdf.getPath() + ".temp").exists());
    }

    private static PdfFileInfo samplePdf(final MainActivity main) {
        // Takes the first issue of the first e-paper publication from the loaded root; get(0)
        // throws if the served root has no publications or issues.
        return main.rootRepository.store.root.getEpapers().getEpaperPublications().get(0).getEpaperIssueInfoList().get(0).pdfInfo;
    }

    /** Opens the archive from the drawer and lists its rows' texts; the first e-paper row (view type 2) goes to epaperRow. */
    private static List<String> archiveRows(final MainActivity main, final View[] epaperRow) throws InterruptedException {
        // Resetting first makes getLatestDialog refer to the archive dialog opened next, not to
        // one shown earlier in the test.
        ShadowDialog.reset();
        main.findViewById(R.id.morgueButton).performClick();
        assertTrue("no issue list", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        final Dialog list = ShadowDialog.getLatestDialog();
        final RecyclerView rows = list.findViewById(R.id.view_issue_recycler_view);
        // Measuring and laying out by hand at 800 by 3000 pixels creates the row views, so
        // getChildCount sees them; rows below 3000 pixels would not be bound and so not listed.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 3000);
        final List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            final View row = rows.getChildAt(i);
            final TextView title = row.findViewById(R.id.title_view);
            final TextView subtitle = row.findViewById(R.id.subtitle_view);
            // A title is listed only if it has text, while a subtitle is listed whenever its view
            // exists, even if empty.
            if (title != null && title.getText().length() > 0) shown.add(title.getText().toString());
            if (subtitle != null) shown.add(subtitle.getText().toString());
            // Only the first row of view type 2 is kept, and it is its subtitle view that the
            // caller clicks. If that row has no subtitle view, null is stored and the caller's
            // assertNotNull fails.
            if (epaperRow != null && epaperRow[0] == null && rows.getChildViewHolder(row).getItemViewType() == 2) {
                epaperRow[0] = subtitle;
            }
        }
        return shown;
    }

    private static View findText(final View view, final String text) {
        // contentEquals compares the shown CharSequence by its characters, so styled text matches
        // too; the search is depth first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
