/*
 * Turns one upstream value into an observable that yields a downloaded and extracted archive
 * directory, with the kind of archive fixed by the action given at construction. Each branch
 * builds the archive file path under the app's files directory. When the target directory already
 * exists or already holds the extracted content, the branch returns at once with that directory;
 * otherwise it hands off to the matching downloader or fetch-and-extract chain. The asset branch
 * takes a Triple whose second element is the issue, the section branch a Pair2 of issue and
 * section, and the legals branch the root model. Missing inputs or unset directories come back as
 * error observables.
 */
package app.download;

import static app.rx.RxHelpers.errorObservable;
import static app.rx.RxHelpers.isFeatureEnabled;

import android.content.Context;
import android.text.TextUtils;

import app.archive.ArchiveExtractFunc;
import app.archive.ArticleAssetDownloader;
import app.archive.ConfigurationProvider;
import app.archive.ArticleLoader;
import app.archive.SectionArchiveFetch;
import app.cleanup.FileLocations;
import logging.Logger;
import app.tracking.TrackingAction;
import filters.FileCondition;
import filters.HintFileCondition;
import app.util.Pair2;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArchiveInfo;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Archive downloads selected by {@code action}: 0 loads the article asset
 * archive, 1 loads a section archive and every other value loads the legals.
 */
public final class ArchiveDownloadFunc
		implements
		Func1<Object, Observable<?>> {
    /**
     * Selects the branch of call and stays fixed for the lifetime of the instance.
     */
    public final int action;
    /**
     * Supplies the stores each branch reads: the asset loader, the section store and the legals
     * store.
     */
    public final DownloadPresenter controller;

    public ArchiveDownloadFunc(DownloadPresenter controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public Observable<?> call(Object input) {
        // Only the section branch assigns this. It stays null when the context or the issue
        // directory is missing, and that branch then ends in an error.
        File archive = null;
        DownloadPresenter controller = this.controller;
        switch (action) {
            case 0:
                {
                    // The issue is the triple's second element, and the other two elements are not
                    // read here.
                    Triple triple = (Triple) input;
                    SectionState archiveLoader = controller.archiveLoader;
                    Issue issue = (Issue) triple.second;
                    Observable observable;
                    // With feature 1 off, the asset step is skipped and emits a Pair2 of two nulls
                    // instead of failing.
                    if (isFeatureEnabled(1)) {
                        if (issue != null) {
                            ArchiveInfo articleAssetArchive = issue.metaData.articleAssetArchive;
                            // An issue without an asset archive, or one whose URL is empty, falls
                            // through to the "No valid article asset" error below.
                            if (articleAssetArchive != null && !TextUtils.isEmpty(articleAssetArchive.url)) {
                                ArticleAssetDownloader assetDownloader = archiveLoader.assetDownloader;
                                ArticleAssetArchiveInfo assetArchive = issue.metaData.articleAssetArchive;
                                Context context = assetDownloader.context;
                                File assetArchiveFile;
                                if (assetArchive != null && !TextUtils.isEmpty(assetArchive.url)) {
                                    // The archive file lives at <files
                                    // dir>/article-assets/<checksum>.tgz, so checksum "abc" gives
                                    // article-assets/abc.tgz. The path is null when the files
                                    // directory is not available.
                                    File downloadDir = FileLocations.filesDir(context);
                                    File assetDir;
                                    if (downloadDir == null) {
                                        assetDir = null;
                                    } else {
                                        assetDir = new File(downloadDir, "article-assets");
                                    }
                                    if (assetDir != null) {
                                        assetArchiveFile = new File(assetDir,
                                                assetArchive.checksum + ".tgz");
                                        FileLocations.logger.debugValue(assetArchiveFile, "Article asset archive file '{}'");
                                    } else {
                                        assetArchiveFile = null;
                                    }
                                } else {
                                    assetArchiveFile = null;
                                }
                                // dest is the extraction directory; the existence check below uses
                                // the same lookup, so a finished earlier run returns before any
                                // download starts.
                                File dest = FileLocations.articleAssetDir(assetDownloader.context, assetArchive);
                                Logger logger = ArticleAssetDownloader.logger;
                                if (assetArchive != null) {
                                    File extracted = FileLocations.articleAssetDir(assetDownloader.context, assetArchive);
                                    if (extracted != null && extracted.exists()) {
                                        logger.notice("Article asset already downloaded. Return extracted directory");
                                        // The emitted Pair2 holds the archive info and the already
                                        // extracted directory.
                                        return Observable.just(new Pair2(assetArchive, dest))
                                                .subscribeOn(Schedulers.newThread());
                                    }
                                }
                                logger.info("Download article asset archive file. Checksum: '{}' length '{}'",
                                        assetArchive.checksum, assetArchive.contentLength);
                                // The downloader receives the archive info, the local .tgz path,
                                // the extraction directory, the URL and the checksum, and its
                                // observable is returned unchanged.
                                return assetDownloader.download(new Pair2(assetArchive, null), assetArchiveFile, dest,
                                        assetArchive.url, assetArchive.checksum);
                            }
                        }
                        observable = errorObservable("No valid article asset");
                    } else {
                        observable = Observable.just(new Pair2(null, null)).subscribeOn(Schedulers.newThread());
                    }
                    return observable;
                }
            case 1:
                {
                    // The pair carries the issue first and the section second; a null in either
                    // becomes an error before any file access.
                    Pair2 pair = (Pair2) input;
                    Observable downloadObservable;
                    SectionGroupIndex store = controller.sectionStore;
                    Issue issue = (Issue) pair.first;
                    Section section = (Section) pair.second;
                    if (issue == null) {
                        downloadObservable = errorObservable(
                                "Missing issue");
                    } else if (section == null) {
                        downloadObservable = errorObservable(
                                "Missing section");
                    } else {
                        String sectionId = section.id;
                        String issueId = issue.metaData.issueId;
                        DownloadBase.LOG.info("Requested for section '{}' from issue '{}'", sectionId, issueId);
                        ArticleLoader repository = store.articleLoader;
                        // All three file checks build on isCorrectlyExtracted as their inner
                        // condition: containsArchive wraps it again, and checkExistingArchive
                        // pairs it with the section's archive checksum.
                        TrackingAction isCorrectlyExtracted = new FileCondition(new FileCondition(), 1);
                        FileCondition containsArchive = new FileCondition(isCorrectlyExtracted, 2);
                        TrackingAction checkExistingArchive = new HintFileCondition(isCorrectlyExtracted, section.getArticleArchiveChecksum());
                        Context context = repository.context;
                        // Without a context the archive path stays null, which ends this branch in
                        // an error below.
                        if (context != null) {
                            File issueDir = FileLocations.issueDir(context, issue);
                            File destDir;
                            if (issueDir == null) {
                                destDir = null;
                            } else {
                                destDir = new File(issueDir, "sections");
                                FileLocations.logger.debugValue(destDir.getAbsolutePath(), "Sections directory '{}'");
                            }
                            if (destDir != null) {
                                // The section archive is <issue dir>/sections/<section id>.tgz,
                                // for example sections/s12.tgz for section id "s12".
                                archive = new File(destDir, section.id + ".tgz");
                                FileLocations.logger.debugValue(archive.getAbsolutePath(), "Section archive name '{}'");
                            }
                        }
                        // sectionDir is called even when the context is null, and a null result
                        // here is reported before the archive path is checked.
                        File dest = FileLocations.sectionDir(context, issue, section);
                        if (dest == null) {
                            downloadObservable = errorObservable(
                                    "Directory to extract not set properly");
                        } else if (archive == null) {
                            downloadObservable = errorObservable(
                                    "Destination directory not set properly");
                        } else if (isCorrectlyExtracted.matches(archive) && !checkExistingArchive.matches(archive) && !archive.delete()) {
                            downloadObservable = errorObservable(
                                    "Existing archive found. Deleting failed");
                        } else {
                            // The extraction directory, not the archive file, decides whether a
                            // download is needed.
                            boolean extracted = containsArchive.matches(dest);
                            Logger logger = ArticleLoader.logger;
                            if (extracted) {
                                logger.debugValue(dest.getAbsolutePath(), "Archive already downloaded. Folder '{}'");
                                // Sections that are already extracted skip the network and emit a
                                // Triple of issue, section and extraction directory.
                                downloadObservable = Observable.just(new Triple(issue, section, dest))
                                        .subscribeOn(Schedulers.newThread());
                            } else {
                                logger.debugValue(section.getArticleArchiveUrl(), "Get archive from '{}'");
                                // SectionArchiveFetch is created with the archive path and the
                                // extraction directory. Its result is flat-mapped through
                                // ArchiveExtractFunc, which gets the same paths, the
                                // containsArchive check used above, and the issue and section.
                                downloadObservable = Observable.create(new SectionArchiveFetch(repository, issue, section, archive, dest))
                                        .subscribeOn(Schedulers.newThread())
                                        .flatMap(new ArchiveExtractFunc(archive, dest, containsArchive, issue, section))
                                        .subscribeOn(Schedulers.io());
                            }
                        }
                    }
                    return downloadObservable;
                }
            default:
                {
                    // The input is the root model; a null root is an error, and so is a root
                    // without legal archive info.
                    Root root = (Root) input;
                    TemplateState store = controller.legalStore;
                    Observable errorObservable;
                    if (root == null) {
                        errorObservable = errorObservable(
                                "No root");
                    } else if (root.getLegalArchiveInfo() == null) {
                        errorObservable = errorObservable(
                                "No valid legal info");
                    } else {
                        ConfigurationProvider templateRepository = store.templateRepository;
                        LegalArchiveInfo legalArchiveInfo = root.getLegalArchiveInfo();
                        Context context = templateRepository.context;
                        File legalsArchive;
                        // Mirrors the asset branch: the legals archive is <files
                        // dir>/legals/<checksum>.tgz, or null when the URL is empty or the files
                        // directory is unavailable.
                        if (legalArchiveInfo != null && !TextUtils.isEmpty(legalArchiveInfo.url)) {
                            File downloadDir = FileLocations.filesDir(context);
                            File legalsRoot;
                            if (downloadDir == null) {
                                legalsRoot = null;
                            } else {
                                legalsRoot = new File(downloadDir, "legals");
                            }
                            if (legalsRoot != null) {
                                legalsArchive = new File(legalsRoot,
                                        legalArchiveInfo.checksum + ".tgz");
                                FileLocations.logger.trace(legalsArchive, "Legals archive file '{}'");
                            } else {
                                legalsArchive = null;
                            }
                        } else {
                            legalsArchive = null;
                        }
                        File dest = FileLocations.legalsDir(templateRepository.context, legalArchiveInfo);
                        Logger logger = ConfigurationProvider.logger;
                        if (legalArchiveInfo != null) {
                            File extracted = FileLocations.legalsDir(templateRepository.context, legalArchiveInfo);
                            // An existing legals directory ends the branch without a download.
                            if (extracted != null && extracted.exists()) {
                                logger.notice("Legals already downloaded. Return extracted directory");
                                return Observable.just(new Pair2(legalArchiveInfo, dest))
                                        .subscribeOn(Schedulers.newThread());
                            }
                        }
                        logger.info("Download legals archive file. Checksum: '{}' length '{}'", legalArchiveInfo.checksum,
                                legalArchiveInfo.contentLength);
                        // On this path the variable holds the download observable from the
                        // template repository.
                        errorObservable = templateRepository.download(new Pair2(legalArchiveInfo, null), legalsArchive, dest,
                                legalArchiveInfo.url, legalArchiveInfo.checksum);
                    }
                    return errorObservable;
                }
        }
    }
}
