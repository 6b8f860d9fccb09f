/*
 * Opens the archive dialog from the main screen's button, finds the row of the older issue by its
 * subtitle and clicks it. It then waits until the issue repository and the section adapter show
 * the switch. The first check pins the issue the start loads, so the older one is known not to be
 * current yet.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;

/** The archive's issue list, through MainActivity as the splash starts it with the content stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class IssueArchiveTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void choosingTheOlderIssueInTheListLoadsItAndTheMainScreenSwitchesToIt() throws Exception {
        final MainActivity main = startMain(null);
        assertEquals("welt-2026-12-14", main.issueRepository.modelCache.issueInfo.id);
        ShadowDialog.reset();
        main.findViewById(R.id.morgueButton).performClick();
        assertTrue("no issue list", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        final Dialog list = ShadowDialog.getLatestDialog();
        final RecyclerView rows = list.findViewById(R.id.view_issue_recycler_view);
        // Measuring and laying out by hand at 800 by 2000 pixels creates the row views, so their
        // subtitles can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 2000);
        View older = null;
        final List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            final TextView subtitle = rows.getChildAt(i).findViewById(R.id.subtitle_view);
            if (subtitle == null) continue;
            shown.add(subtitle.getText().toString());
            // A row counts as the older issue if its subtitle contains "13". The loop keeps
            // overwriting older, so the last such row wins.
            if (subtitle.getText().toString().contains("13")) older = subtitle;
        }
        assertNotNull("no row for the older issue in " + shown, older);
        older.performClick();
        idle();
        assertFalse(list.isShowing());
        // The id and exactly one section title are awaited together, so the checks below see the
        // new issue's sections and not the old ones.
        final boolean loaded = waitUntil(() -> "welt-2026-12-13".equals(main.issueRepository.modelCache.issueInfo.id)
                && main.sectionAdapter.sectionGroupTitles.size() == 1);
        // The message carries the current id, the titles and the content mediator's running flag,
        // so a timeout shows where loading stopped.
        assertTrue("the older issue did not load: " + main.issueRepository.modelCache.issueInfo.id + " " + main.sectionAdapter.sectionGroupTitles
                + " running " + main.issueMediator.contentMediator.running.get(), loaded);
        assertEquals(List.of("Nachrichten"), new ArrayList<>(main.sectionAdapter.sectionGroupTitles));
        // The pager and the drawer list must both follow the adapter's single section.
        assertEquals(1, main.viewPager.getAdapter().getCount());
        assertEquals(1, main.drawerView.adapter.getCount());
    }
}
