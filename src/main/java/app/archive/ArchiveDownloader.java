/*
 * Base download-and-extract flow: after both directories are validated it either reuses an already
 * unpacked folder, or downloads the archive on the io scheduler, runs a follow-up task and
 * flat-maps into the extraction step. Subclasses decide which result object wraps the module and
 * the extraction directory. The chain is built with RxJava 2 and returned as an RxJava 1
 * Observable.
 */
package app.archive;

import app.dispatch.CallbackDispatcher;
import app.rx.RxHelpers;
import filters.FileCondition;
import filters.HintFileCondition;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import logging.Logger;
import logging.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.TrackingAction;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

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

        // isUnpacked and isExisting both wrap isArchive. isUnpacked is tested on the extraction
        // directory, and the other two on the destination.
        TrackingAction isArchive = new FileCondition(new FileCondition(), 1);
        TrackingAction isUnpacked = new FileCondition(isArchive, 2);
        TrackingAction isExisting = new HintFileCondition(isArchive, extractionHint);

        // Both null checks come before any file access, so a missing directory yields an error
        // Observable rather than a NullPointerException from the conditions.
        if (extractionDirectory == null) {
            return RxHelpers.errorObservable("Directory to extract not set properly");
        }

        if (destinationDirectory == null) {
            return RxHelpers.errorObservable("Destination directory not set properly");
        }

        // remove an existing archive that doesn't match the hint
        if (isArchive.matches(destinationDirectory) && !isExisting.matches(destinationDirectory)) {
            // A failed delete ends the flow with an error instead of downloading over the stale
            // file.
            if (!destinationDirectory.delete()) {
                return RxHelpers.errorObservable("Existing archive found. Deleting failed");
            }
        }

        // already unpacked: no download needed
        if (isUnpacked.matches(extractionDirectory)) {
            logger.info(extractionDirectory.getAbsolutePath(), "Archive already downloaded. Folder '{}'");
            // Short-circuit with no network work; the subclass supplies the emitted value.
            return Observable.just(wrapArchive(module, extractionDirectory))
                    .subscribeOn(Schedulers.newThread());
        }

        logger.info(downloadUrl, "Get archive from '{}'");

        Intrinsics.checkNotNullParameter(downloadUrl, "url");
        ArchiveTask downloadTask = new ArchiveTask(1, downloadUrl, clientHolder, destinationDirectory);
        // The download runs first as a Completable; only after it completes does the second task
        // produce the emitted value for the module and extraction directory.
        final Single<Object> download = Completable.fromAction(downloadTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .andThen(Single.fromCallable((Callable<Object>) new ArchiveTask(0, this, module, extractionDirectory)));

        // doOnError only adds a side effect with the destination and URL; the error itself still
        // flows downstream.
        final Single<Object> pipeline = download.doOnError(new CallbackDispatcher(4, destinationDirectory, downloadUrl));

        // Converted to RxJava 1 so the method can return rx.Observable.
        return RxJavaInterop.toV1Single(pipeline.onErrorResumeNext(throwable -> Single.error(throwable)))
                .toObservable()
                .flatMap(new ArchiveExtractFunc(this, destinationDirectory, extractionDirectory, isUnpacked, module, 0))
                .subscribeOn(Schedulers.io());
    }

    public abstract Object wrapArchive(Object module, File extractionDirectory);
}
