/*
 * Starts the main screen, then has the content server also serve an updated copy of the shown
 * issue and brings the activity back from the background, which offers the update. The update is
 * accepted by clicking the snackbar action, found by its text inside the current message bar. The
 * first test checks that only the changed section's archive is fetched, that its archive object is
 * replaced while the unchanged one is kept by identity, and that unchanged files were copied over.
 * The second serves an update whose changed archive is missing, and checks that the shown issue,
 * its archives and the mediator's running flag stay as before.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cleanup.FileLocations;
import app.ui.common.Snackbars;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

/** An update of the shown issue (same issue, one section's checksum changed) reloads that section alone. */
@RunWith(RobolectricTestRunner.class)
public class UpdatedIssueTest {

    private static final String SECTIONS = "/api/tablet/publications/welt/issues/2026-12-14/sections/";

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void anUpdatedIssueReloadsTheChangedSectionAndCopiesTheOthers() throws Exception {
        final MainActivity main = startMain(null);
        // Waits for the root, so the store holds the shown issue before anything is read from it.
        assertTrue(waitUntil(main::rootLoaded));
        // The issue and archives from before the update; assertSame and assertNotSame later tell a
        // kept archive from a reloaded one.
        final Issue before = main.issueMediator.issueMediator.store.issue;
        final ArticleArchive titel = archive(main, "titel");
        final ArticleArchive politik = archive(main, "politik");
        // Cleared so the snackbar checks only match a bar shown after this point.
        Snackbars.current = null;
        // Cleared so served lists only the requests the update causes.
        content.server.served.clear();
        content.server.serveAlso("content-updated"); // the issue of 2026-12-14, modified later: politik changed
        MainScreenTest.mainController.pause().stop().restart().start().resume();
        // Text of the snackbar's action, resolved from a resource id with the activity's resources
        // and matched by contains in find.
        final String action = main.getString(2131951652);
        assertTrue("no snackbar for the update", waitUntil(() -> findText(Snackbars.current, action) != null));
        findText(Snackbars.current, action).performClick();
        // Passes once the store holds an issue with a later modification date and the kultur
        // section has an archive, so the old issue or a half-loaded one cannot satisfy it.
        assertTrue("the update did not load", waitUntil(() -> {
            final Issue issue = main.issueMediator.issueMediator.store.issue;
            return issue != null && issue.metaData.lastModifiedDate.after(before.metaData.lastModifiedDate)
                    && archive(main, "kultur") != null;
        }));
        // Drains remaining tasks, so files and archives are in place before they are read.
        idle();
        final Issue after = main.issueMediator.issueMediator.store.issue;
        // only the changed section was fetched; the changed one is read anew, the unchanged one kept
        assertEquals(content.server.served.toString(), List.of(SECTIONS + "politik.tgz"),
                content.server.served.stream().filter(p -> p.startsWith(SECTIONS)).collect(Collectors.toList()));
        // The updated politik section.json contains "aktualisiert", which shows it was read from
        // the newly fetched archive.
        assertTrue(read(main, after, "politik").contains("aktualisiert"));
        assertNotSame(politik, archive(main, "politik"));
        assertSame(titel, archive(main, "titel"));
        // the unchanged section's folder was copied into the updated issue's folder
        assertEquals(read(main, before, "titel"), read(main, after, "titel"));
        // The pager still holds three pages after the issue is swapped.
        assertEquals(3, main.viewPager.getAdapter().getCount());
    }

    @Test
    public void anUpdateWhoseChangedSectionFailsKeepsTheShownIssueAndOffersARetry() throws Exception {
        final MainActivity main = startMain(null);
        assertTrue(waitUntil(main::rootLoaded));
        final Issue before = main.issueMediator.issueMediator.store.issue;
        final ArticleArchive politik = archive(main, "politik");
        Snackbars.current = null;
        content.server.serveAlso("content-updated-broken"); // the same update, but the changed archive is missing (404)
        MainScreenTest.mainController.pause().stop().restart().start().resume();
        final String action = main.getString(2131951652);
        assertTrue("no snackbar for the update", waitUntil(() -> findText(Snackbars.current, action) != null));
        findText(Snackbars.current, action).performClick();
        // Failure snackbar text, found through a resource id and matched the same way as the
        // action.
        final String failed = main.getString(2131951646);
        assertTrue("no failure snackbar", waitUntil(() -> findText(Snackbars.current, failed) != null));
        // Same instances as before: the failed update left the store untouched.
        assertSame(before, main.issueMediator.issueMediator.store.issue);
        assertSame(politik, archive(main, "politik"));
        // running is false again, so a retry can start.
        assertFalse(main.issueMediator.issueMediator.running.get());
    }

    /**
     * Returns the archive of a section in the currently stored issue; an unknown id fails with an
     * AssertionError.
     */
    private static ArticleArchive archive(final MainActivity main, final String sectionId) {
        for (final Section section : main.issueMediator.issueMediator.store.issue.getSections()) {
            if (section.id.equals(sectionId)) return main.issueMediator.issueMediator.store.getArchive(section);
        }
        throw new AssertionError("no section " + sectionId);
    }

    /** The section's section.json in the issue's folder. */
    private static String read(final MainActivity main, final Issue issue, final String sectionId) throws Exception {
        for (final Section section : issue.getSections()) {
            if (section.id.equals(sectionId)) {
                final File file = new File(FileLocations.sectionDir(main, issue, section), "section.json");
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        throw new AssertionError("no section " + sectionId);
    }

    /**
     * Returns null while no message bar is shown, which the waitUntil polling above relies on.
     */
    private static View findText(final bar.MessageBar bar, final String text) {
        return bar == null ? null : find(bar.barView, text);
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given text, so
     * the caller can click it.
     */
    private static View find(final View view, final String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
