/*
 * Robolectric tests of the clean sweep the splash runs. One end-to-end start seeds stale files,
 * preferences and issue folders, then checks what survives. One test drives the registry's started
 * flag directly through the shutdown coroutine. Two call the issue job and the article-asset job
 * on their own, with a hand-filled model cache. Every test works in the application's files
 * directory, and the touch and dir helpers create files and folders, accepting ones that already
 * exist.
 */
package de.minetor.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleanup.CleanIssuesJob;
import app.cleanup.CleanOrphanedArticleAssetsJob;
import app.cleanup.JobRegistry;
import app.cleanup.ShutdownCoroutineKt;
import app.download.ModelCache;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.feature.splash.SplashActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The clean sweep ({@link JobRegistry}): run by the splash after the content load, before the main screen;
 * one copy at a time; issues beyond seven go, never the current one; article assets of none of the seven newest
 * cached issues go.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanSweepTest {

    /**
     * Preferences file the end-to-end test fills with an issueUrl key, which the sweep is expected
     * to remove.
     */
    private static final String LEGACY_PREFS = "com.raltalor.welthd.persistence.AndroidPersistentData";
    /**
     * Folder name under welt/ that must remain after the content load; any other folder there,
     * such as welt/0000, must be deleted.
     */
    private static final String TEMPLATE_CHECKSUM = "cd1d6979a377c7a5202c97c3e244d239";

    /**
     * Only the end-to-end test starts a server of its own, so stopServer closes it only when it is
     * set.
     */
    private ContentServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final File files = app.getFilesDir();

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void splashSweepsBeforeTheMainScreen() throws Exception {
        // The selected-PDF checksum abc is expected to mark ABC.pdf as current, so that file stays
        // while old.pdf goes.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("io_settings_selected_pdf_checksum", "abc").commit();
        app.getSharedPreferences(LEGACY_PREFS, 0).edit().putString("issueUrl", "https://publisher.example/old").commit();
        final File currentPdf = touch(new File(files, "ABC.pdf"));
        final File unusedPdf = touch(new File(files, "old.pdf"));
        final File legacyDir = dir(new File(files, "pdf"));
        final File staleTemplate = dir(new File(files, "welt/0000"));
        // Nine issue folders with rising modification times, 1,000,000 ms for old-0 up to
        // 9,000,000 ms for old-8, so old-0 is the oldest.
        for (int i = 0; i < 9; i++) dir(new File(files, "issues/old-" + i)).setLastModified(1_000_000L * (i + 1));

        server = ContentServer.start();
        // startApp goes through consent and content load to the main screen, and the sweep runs
        // before the main screen, so it has finished before the asserts below.
        MainScreenTest.startApp();

        assertTrue("the current PDF is kept", currentPdf.exists());
        assertFalse("an unused PDF is deleted", unusedPdf.exists());
        assertFalse("the legacy folder is deleted", legacyDir.exists());
        assertFalse("the legacy key is removed", app.getSharedPreferences(LEGACY_PREFS, 0).contains("issueUrl"));
        assertFalse("an unused template is deleted", staleTemplate.exists());
        assertTrue("the current template is kept", new File(files, "welt/" + TEMPLATE_CHECKSUM).isDirectory());
        final Set<String> issues = new HashSet<>(Arrays.asList(new File(files, "issues").list()));
        // Nine seeded folders plus the loaded issue's folder make ten; keeping seven drops the
        // three oldest, old-0 to old-2, and the loaded issue stays.
        assertEquals("seven issues are kept: " + issues, 7, issues.size());
        assertFalse(issues.contains("old-0") || issues.contains("old-1") || issues.contains("old-2"));
        assertTrue("the loaded issue is kept: " + issues, issues.stream().anyMatch(name -> name.startsWith("welt-2026-12-14-")));
    }

    @Test
    public void onlyOneCopyRunsAndTheNextRunMayStart() throws Exception {
        // The splash is built only up to create, which is enough to reach its JobRegistry.
        final JobRegistry registry = Robolectric.buildActivity(SplashActivity.class).create().get().cleanSweep;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("io_settings_selected_pdf_checksum", "abc").commit();
        final File unusedPdf = touch(new File(files, "old.pdf"));

        // A set started flag means a sweep is already running, so this run must return without
        // work and old.pdf must survive.
        registry.started.set(true);
        sweep(registry);
        assertTrue("a second copy ran while one was running", unusedPdf.exists());

        // Clearing the flag lets the next run go ahead, and afterwards the flag must be clear
        // again so a later run is not blocked.
        registry.started.set(false);
        sweep(registry);
        assertFalse("the sweep did not run", unusedPdf.exists());
        assertFalse("the running flag stays set after a run", registry.started.get());
    }

    @Test
    public void issuesBeyondSevenGoButNeverTheCurrentOne() throws Exception {
        // The current issue's folder name is its id, a dash and this date's epoch millis, for
        // example welt-1-1700000000000.
        final Date date = new Date(1_700_000_000_000L);
        final ModelCache cache = new ModelCache();
        cache.root = new Root();
        cache.publication = new Publication("welt", "Zeitung", null, null);
        cache.issue = new Issue(new MetaData(date, date, "Ausgabe", "welt-1", "https://publisher.example/i.json", null));
        // The current issue's folder is the oldest: it would go first.
        dir(new File(files, "issues/welt-1-" + date.getTime())).setLastModified(1_000L);
        for (int i = 0; i < 9; i++) dir(new File(files, "issues/old-" + i)).setLastModified(1_000_000L * (i + 1));

        // Ten folders exist: the current one at 1,000 ms and old-0 to old-8. The job keeps the
        // current one and the six newest others, old-3 to old-8, seven in all.
        new CleanIssuesJob(app, cache).cleanOldIssues();

        final Set<String> left = new HashSet<>(Arrays.asList(new File(files, "issues").list()));
        assertEquals(new HashSet<>(Arrays.asList("welt-1-" + date.getTime(), "old-3", "old-4", "old-5", "old-6", "old-7", "old-8")), left);
    }

    @Test
    public void articleAssetsOfNoneOfTheSevenNewestIssuesGo() throws Exception {
        // The job is taken from the splash's registry, so its issue cache and model cache are the
        // app's own.
        final CleanOrphanedArticleAssetsJob job = Robolectric.buildActivity(SplashActivity.class).create().get()
                .cleanSweep.cleanOrphanedArticleAssetsJob;
        final Publication publication = new Publication("welt", "Zeitung", null, null);
        Issue issue = null;
        // Eight issues a day apart, each with its own asset archive named assets1 to assets8, are
        // cached and given a folder; the loop leaves issue pointing at day 8, which becomes the
        // current issue.
        for (int day = 1; day <= 8; day++) {
            final Date date = new Date(1_700_000_000_000L + day * 86_400_000L);
            issue = new Issue(new MetaData(date, date, "Ausgabe " + day, "welt-" + day, "https://publisher.example/" + day + ".json",
                    new ArticleAssetArchiveInfo(date, "assets" + day, "1", "https://publisher.example/" + day + ".tgz")));
            job.issueCache.cacheIssue(issue, publication);
            dir(new File(files, "article-assets/assets" + day));
        }
        // A folder that no cached issue names must go as well.
        dir(new File(files, "article-assets/unknown"));
        job.modelCache.root = new Root();
        job.modelCache.issue = issue;

        job.cleanOrphanedArticleAssets();

        final Set<String> left = new HashSet<>(Arrays.asList(new File(files, "article-assets").list()));
        // The seven newest cached issues are days 2 to 8, so only assets1 and unknown are deleted.
        assertEquals(new HashSet<>(Arrays.asList("assets2", "assets3", "assets4", "assets5", "assets6", "assets7", "assets8")), left);
    }

    private static void sweep(final JobRegistry registry) throws InterruptedException {
        // runBlocking runs the suspending shutdownCoroutine on the test thread, so the sweep is
        // over when sweep returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ShutdownCoroutineKt.shutdownCoroutine(registry, continuation));
    }

    private static File touch(final File file) throws IOException {
        file.getParentFile().mkdirs();
        // createNewFile returns false for a file that already exists; the isFile check keeps that
        // case from failing the test.
        assertTrue(file.createNewFile() || file.isFile());
        return file;
    }

    private static File dir(final File dir) {
        // mkdirs returns false for a folder that already exists; the isDirectory check accepts it.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        return dir;
    }
}
