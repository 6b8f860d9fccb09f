/*
 * Checks that the editor reload buttons and a broken section page fetch sections or the template
 * again from the content server. breakSection waits for the root, deletes one section's folder and
 * archive from disk, then clears the server's served list. After that, sectionsServed sees only
 * the requests the reload causes. Loaded is registered on the main screen's event bus and counts
 * load events, which the tests poll with waitUntil. Fetched paths are compared as a whole list, so
 * reloading any section beyond the broken one fails.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cleanup.FileLocations;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import events.SectionsLoadedEvent;
import events.TemplatesLoadedEvent;

/**
 * The editor buttons and the broken-section event of a section page reload sections or the template on the
 * running main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionReloadTest {

    /**
     * Path prefix of section archives on the server; sectionsServed keeps only served paths with
     * this prefix.
     */
    private static final String SECTIONS = "/api/tablet/publications/welt/issues/2026-12-14/sections/";

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void theEditorsSectionButtonReloadsTheShownGroupsBrokenSection() throws Exception {
        final MainActivity main = startMain(null);
        final Loaded loaded = listen(main);
        final File titel = breakSection(main, "titel");
        main.buttonReloadSection.performClick();
        assertTrue("no sections reloaded", waitUntil(() -> loaded.sections > 0));
        // Exactly one archive must be fetched. The other sections are still on disk and may not be
        // requested.
        assertEquals(List.of(SECTIONS + "titel.tgz"), sectionsServed());
        // section.json back in the deleted folder shows the fetched archive was unpacked into the
        // same place.
        assertTrue(new File(titel, "section.json").isFile());
    }

    @Test
    public void theEditorsTemplateButtonLoadsTheTemplateAgain() throws Exception {
        final MainActivity main = startMain(null);
        final Loaded loaded = listen(main);
        main.buttonReloadTemplate.performClick();
        assertTrue("no template reloaded", waitUntil(() -> loaded.templates > 0));
        // served is not cleared in this test, so this path alone could stem from the start. The
        // TemplatesLoadedEvent count above is what shows a reload took place.
        assertTrue(content.server.served.contains("/api/tablet/templates/basic.tgz"));
    }

    @Test
    public void aBrokenSectionPageReloadsItsGroupsSections() throws Exception {
        final MainActivity main = startMain(null);
        // Switches to group 1 without animation and drains the looper, so that group's page exists
        // before its WebView is used below.
        main.viewPager.setCurrentItem(1, false);
        idle();
        // Registered only after the switch, so only events from this point on are counted.
        final Loaded loaded = listen(main);
        final File sport = breakSection(main, "sport");
        // the page's script tells that the section page is broken
        main.sectionAdapter.getSectionGroupView(1).getWebView().navigationManager.reloadSections();
        assertTrue("no sections reloaded", waitUntil(() -> loaded.sections > 0));
        assertEquals(List.of(SECTIONS + "sport.tgz"), sectionsServed());
        assertTrue(new File(sport, "section.json").isFile());
    }

    /** Deletes the section's folder of the shown issue, as a broken download leaves it. */
    private File breakSection(final MainActivity main, final String id) throws Exception {
        // Waits for the root, so the store holds the issue whose sections are searched.
        assertTrue(waitUntil(main::rootLoaded));
        final Issue issue = main.issueMediator.issueMediator.store.issue;
        for (final Section section : issue.getSections()) {
            if (section.id.equals(id)) {
                final File dir = FileLocations.sectionDir(main, issue, section);
                FileUtils.deleteDirectory(dir);
                // The archive file beside the folder is deleted as well, so no copy of the section
                // stays on disk.
                new File(dir.getParentFile(), id + ".tgz").delete();
                assertFalse(dir.exists());
                // Cleared after the deletion and before the reload, so served lists only what the
                // reload requests.
                content.server.served.clear();
                return dir;
            }
        }
        // An id missing from the issue fails the test instead of returning null.
        throw new AssertionError("no section " + id);
    }

    private List<String> sectionsServed() {
        return content.server.served.stream().filter(p -> p.startsWith(SECTIONS)).collect(Collectors.toList());
    }

    private static Loaded listen(final MainActivity main) {
        final Loaded loaded = new Loaded();
        main.eventBus.register(loaded);
        return loaded;
    }

    /** Counts the main screen's reload events on the app's bus. */
    public static final class Loaded {
        /**
         * volatile, so waitUntil's polling sees increments made on whichever thread the bus
         * delivers events on.
         */
        volatile int sections;
        volatile int templates;

        public void onEvent(final SectionsLoadedEvent event) {
            sections++;
        }

        public void onEvent(final TemplatesLoadedEvent event) {
            templates++;
        }
    }
}
