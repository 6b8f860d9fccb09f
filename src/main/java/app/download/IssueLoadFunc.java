/*
 * Runs the issue stages of the download chain, with the stage fixed by the action. Action 0
 * chooses the publication and issue info from the root, preferring the issue id stored in
 * settings. When the stored issue has a newer modification time and the device is connected, it
 * clears the cached issue data, then writes the chosen id and time back to settings. Action 1
 * returns a section's article archive from the model cache or creates a SectionJsonReader
 * observable; action 2 hands the issue and publication to the template step. The default action
 * moves an extracted section archive when feature 1 is enabled, and failures are emitted as error
 * observables.
 */
package app.download;

import com.raltalor.axelspringer.tablet.welt.R;

import static app.rx.RxHelpers.errorObservable;
import static app.rx.RxHelpers.isFeatureEnabled;

import android.text.TextUtils;

import app.archive.ArchiveException;
import app.archive.SectionJsonReader;
import app.archive.ArchiveFileMover;
import app.archive.ArchiveDependencies;
import app.archive.IssueCacheHolder;
import app.cache.GsonFileCache;
import app.cache.IssueCache;
import app.util.Pair2;
import app.util.Triple;

import com.tealium.library.r_2;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;
import java.util.Iterator;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Download stages selected by {@code action}: 0 picks the publication and issue
 * to load, 1 loads the article archive of a section, 2 loads the issue pages and
 * every other value reads the extracted article archive.
 */
public final class IssueLoadFunc implements Func1<Object, Observable<?>> {
    public final int action;
    public final DownloadPresenter controller;

    public IssueLoadFunc(DownloadPresenter controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public Observable<?> call(Object input) {
        switch (action) {
            case 0:
                {
                    // The root must be non-null, and an empty publication list fails before any
                    // selection.
                    Root root = (Root) input;
                    Observable errorObservable;
                    if (root.getPublications().isEmpty()) {
                        errorObservable = errorObservable(
                                "No publications available");
                    } else {
                        // A null result fails; otherwise its first element is the fallback
                        // publication and its second the issue info used below.
                        Pair2 selected = r_2.v(root);
                        if (selected == null) {
                            errorObservable = errorObservable(
                                    "No Publication or IssueInfo available");
                        } else {
                            IssueInfo issueInfo = (IssueInfo) selected.second;
                            DownloadPresenter controller = this.controller;
                            // The stored issue id decides whether a specific issue is resumed;
                            // with none, the fallback publication and issue info are used
                            // directly.
                            String currentIssueId = ((CachedSettings) controller.prefs).getStringSetting(R.string.io_settings_issue_id, null);
                            Object firstPublication = selected.first;
                            Publication selectedPublication;
                            if (currentIssueId != null) {
                                Iterator it = r_2.u(root).iterator();
                                // Walks the pairs of publication and issue info and keeps the
                                // publication of the first pair whose issue id matches the stored
                                // id, ignoring case. If nothing matches, it stays null.
                                while (true) {
                                    if (!it.hasNext()) {
                                        selectedPublication = null;
                                        break;
                                    }
                                    Pair2 pair = (Pair2) it.next();
                                    if (((IssueInfo) pair.second).id.equalsIgnoreCase(currentIssueId)) {
                                        selectedPublication = (Publication) pair.first;
                                        break;
                                    }
                                }
                                // The labeled block lets the search below jump out with issueInfo
                                // set; reaching the block's end sets issueInfo to null instead.
                                storedIssue: {
                                    // An unknown stored id is cleared, and the run falls back to
                                    // the first publication with the originally selected issue
                                    // info.
                                    if (selectedPublication == null) {
                                        ((CachedSettings) controller.prefs).putStringSetting(R.string.io_settings_issue_id, null);
                                        selectedPublication = (Publication) firstPublication;
                                    } else {
                                        long latestUpdate = ((CachedSettings) controller.prefs).getLongSetting(R.string.io_settings_issue_last_modified_date, -1L);
                                        // The cache reset needs three things: the selected issue
                                        // info is the stored one, its modification time is later
                                        // than the stored time (-1 when none is stored), and the
                                        // network is connected. Offline, the cached data is kept.
                                        if (issueInfo.id.equalsIgnoreCase(currentIssueId)
                                                && issueInfo.lastModifiedDate.getTime() > latestUpdate
                                                && controller.connectivity.isConnected()) {
                                            // The stored issue is outdated: reset the model cache and drop its cached file
                                            IssueFetcher cacheLayout = controller.cacheLayout;
                                            ModelCache modelCache = cacheLayout.modelCache;
                                            modelCache.issueInfo = null;
                                            modelCache.issue = null;
                                            modelCache.archiveCache.clear();
                                            modelCache.articleCache.clear();
                                            modelCache.mediaCache.clear();
                                            IssueCacheHolder cacheHolder = cacheLayout.repository;
                                            IssueCache issueCache = cacheHolder.cache.issueCache;
                                            String id = issueInfo.id;
                                            long time = issueInfo.lastModifiedDate.getTime();
                                            // The cache key joins publication id, issue id and the
                                            // new modification time, so publication "p", issue
                                            // "i7" and time 42 give "p-i7-42", which
                                            // GsonFileCache.buildFileName combines with "issue".
                                            String cacheKey = selectedPublication.id + "-" + id + "-" + time;
                                            GsonFileCache fileCache = issueCache.fileCache;
                                            fileCache.ensureCacheDir();
                                            File file = new File(fileCache.getCacheDir(), GsonFileCache.buildFileName("issue", cacheKey));
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                        // The stored issue info is looked up again across all
                                        // publications, and the first match replaces the selected
                                        // issue info.
                                        if (!TextUtils.isEmpty(currentIssueId)) {
                                            for (Publication maybePublication : root.getPublications()) {
                                                for (IssueInfo downloadedInfo : maybePublication.getIssueInfoList()) {
                                                    if (downloadedInfo.id.equalsIgnoreCase(currentIssueId)) {
                                                        issueInfo = downloadedInfo;
                                                        break storedIssue;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when the stored id is empty or the search above
                                        // finds no match, which leads to the "No issue available"
                                        // error.
                                        issueInfo = null;
                                    }
                                }
                            } else {
                                selectedPublication = (Publication) firstPublication;
                            }
                            if (issueInfo == null) {
                                errorObservable = errorObservable(
                                        "No issue available");
                            } else {
                                // The chosen issue id and its modification time are written to the
                                // settings before the pair is emitted.
                                SettingsStore prefs = controller.prefs;
                                ((CachedSettings) prefs).putStringSetting
                                        (R.string.io_settings_issue_id,
                                                issueInfo.id);
                                SettingsStore updatePrefs = controller.prefs;
                                ((CachedSettings) updatePrefs).putLastUpdate(issueInfo.lastModifiedDate.getTime());
                                errorObservable = Observable.just(
                                        new Pair2(selectedPublication, issueInfo)
                                ).subscribeOn(Schedulers.newThread());
                            }
                        }
                    }
                    return errorObservable;
                }
            case 1:
                {
                    // Only the triple's first two elements, issue and section, are read here.
                    Triple triple = (Triple) input;
                    SectionState archiveLoader = this.controller.archiveLoader;
                    Issue issue = (Issue) triple.first;
                    Section section = (Section) triple.second;
                    Observable observable;
                    if (section == null) {
                        // Unlike the other failures, this one wraps the message in an
                        // ArchiveException directly.
                        observable = Observable.error(new ArchiveException("Missing section"));
                    } else {
                        ArticleArchive archive = archiveLoader.modelCache.getArchive(section);
                        // A cached archive is returned only for the issue the model cache holds
                        // (sections of another issue, or of the reloaded one, are equal by id,
                        // title and group). The issue is checked only when a fetch is needed.
                        if (archive != null && archiveLoader.modelCache.issue == issue) {
                            observable = Observable.just(new Triple(issue, section, archive)).subscribeOn(Schedulers.newThread());
                        } else if (issue == null) {
                            observable = errorObservable("Missing issue");
                        } else {
                            ArchiveDependencies articleRepository = archiveLoader.articleRepository;
                            // Without a usable cached archive, the section goes to
                            // SectionJsonReader on the io scheduler.
                            observable = Observable.create(new SectionJsonReader(articleRepository, issue, section))
                                    .subscribeOn(Schedulers.io());
                        }
                    }
                    return observable;
                }
            case 2:
                {
                    Triple triple = (Triple) input;
                    // The triple holds the publication first and the issue third, the same shape
                    // that DownloadStep's action 4 stores.
                    TemplateDownloadStep issueStore = this.controller.issueStore;
                    Publication publication = (Publication) triple.first;
                    return issueStore.downloadTemplate((Issue) triple.third, publication);
                }
            default:
                {
                    // The triple of issue, section and directory has the shape that
                    // ArchiveDownloadFunc's section branch emits for already extracted sections.
                    Triple triple = (Triple) input;
                    SectionState archiveLoader = this.controller.archiveLoader;
                    Issue issue = (Issue) triple.first;
                    Section section = (Section) triple.second;
                    File dir = (File) triple.third;
                    Observable observable;
                    // With feature 1 off, the triple passes through unchanged.
                    if (isFeatureEnabled(1)) {
                        ArchiveDependencies articleRepository = archiveLoader.articleRepository;
                        observable = Observable.create(new ArchiveFileMover(articleRepository, issue, section, dir))
                                .subscribeOn(Schedulers.io());
                    } else {
                        observable = Observable.just(new Triple(issue, section, dir)).subscribeOn(Schedulers.io());
                    }
                    return observable;
                }
        }
    }
}
