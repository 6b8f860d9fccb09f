package app.archive;

import singles.ChainedSingle;

import common.AlignmentNames;
import completable.CompletableFromTask;
import dispatch.DispatchAction;
import filters.FileCondition;
import filters.HintFileCondition;
import handlers.IndexedHandler;
import interop.RxInterop;
import logging.Logger;
import logging.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulerHolder;
import singleops.SingleWithAction;
import singleops.SingleWithHandler;
import app.tracking.TrackingAction;

import io.reactivex.G_2;

import java.io.File;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Base for downloading a zip-style archive into a destination and unpacking it; subclasses decide
 * how the unpacked directory is wrapped for callers.
 */
public abstract class ArchiveDownloader {
    public static final Logger logger = LoggerFactory.getLogger(ArchiveDownloader.class);

    public final HttpClientHolder clientHolder;

    public ArchiveDownloader(HttpClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }

    public final Observable download(
            Object module,
            File destinationDirectory,
            File extractionDirectory,
            String downloadUrl,
            String extractionHint) {

        // The integer argument selects the check kind; the unpacked check is built on top of the
        // archive check, so both share its rules.
        TrackingAction isArchive = new FileCondition(new FileCondition(), 1);
        TrackingAction isUnpacked = new FileCondition(isArchive, 2);
        TrackingAction isExisting = new HintFileCondition(isArchive, extractionHint);

        // Null directories are reported as an error stream instead of throwing, so callers always
        // get an Observable back.
        if (extractionDirectory == null) {
            return AlignmentNames.errorObservable("Directory to extract not set properly");
        }

        if (destinationDirectory == null) {
            return AlignmentNames.errorObservable("Destination directory not set properly");
        }

        // remove an existing archive that doesn't match the hint
        if (isArchive.matches(destinationDirectory) && !isExisting.matches(destinationDirectory)) {
            if (!destinationDirectory.delete()) {
                return AlignmentNames.errorObservable("Existing archive found. Deleting failed");
            }
        }

        // already unpacked: no download needed
        if (isUnpacked.matches(extractionDirectory)) {
            logger.info(extractionDirectory.getAbsolutePath(), "Archive already downloaded. Folder '{}'");
            return Observable.just(wrapArchive(module, extractionDirectory))
                    .subscribeOn(Schedulers.newThread());
        }

        logger.info(downloadUrl, "Get archive from '{}'");

        // Throws before any request is built if the URL is null.
        Intrinsics.checkNotNullParameter(downloadUrl, "url");
        ArchiveTask downloadTask = new ArchiveTask(1, downloadUrl, clientHolder, destinationDirectory);
        // The download runs on the background scheduler, and only after it completes is the wrap
        // task chained on.
        final ChainedSingle download = new CompletableFromTask(downloadTask, 1)
                .subscribeOn(SchedulerHolder.background)
                .andThen(G_2.i(new ArchiveTask(0, this, module, extractionDirectory)));

        final SingleWithAction pipeline = new SingleWithAction(
                download,
                new DispatchAction(4, destinationDirectory, downloadUrl),
                0
        );

        // Extraction happens in the flatMap, after the download stream emits, and the whole chain
        // is subscribed on the io scheduler.
        return RxInterop.toLegacySingle(new SingleWithHandler(pipeline, new IndexedHandler(4), 3))
                .toObservable()
                .flatMap(new ArchiveExtractFunc(this, destinationDirectory, extractionDirectory, isUnpacked, module, 0))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Called both for an already unpacked folder and after a fresh extraction, so it must accept
     * either case.
     */
    public abstract Object wrapArchive(Object module, File extractionDirectory);
}
