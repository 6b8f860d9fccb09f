/*
 * Runs queued section archive downloads one at a time over an OkHttp client. processNext claims
 * the busy flag, reorders the deque so requests of the selected section group come first, takes
 * the head request and enqueues its HTTP call. onDownloadSuccess notifies that request's
 * subscriber and calls processNext again, which chains the queue. onDownloadError deletes the
 * archive file and reports the failure. currentRequest and currentCall describe the download in
 * flight, and clear cancels it and drops everything pending.
 */
package app.archive;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import presenter.LazyPresenter;

import app.util.Triple;

import logging.Logger;
import logging.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Subscriber;

/**
 * Downloads section archives one after another.<br/> Runs a new task only if no current task is running.
 * Each archive is a subtask defined by {@link SectionRequest section requests}.
 */
public final class ArchiveDownloadQueue {

    /**
     * Logger shared by the queue's progress messages; the error path in onDownloadError logs
     * through ArchiveDownloader.logger instead.
     */
    public static final Logger LOG = LoggerFactory.getLogger(ArchiveDownloadQueue.class);

    /**
     * Pending requests, taken from the front; prioritizeSectionGroup may rebuild their order
     * before each take.
     */
    public final LinkedBlockingDeque<SectionRequest> queue;
    /**
     * Set when processNext claims a request and reset by onDownloadSuccess, onDownloadError or
     * clear; while it is set, processNext returns without starting anything.
     */
    public final AtomicBoolean busy;
    public final OkHttpClient client;

    /**
     * Selected section group used for reordering; with a null source no reordering happens.
     */
    public SectionGroupPagerAdapter sectionGroupSource;
    public int sectionGroupIndex;
    public SectionRequest currentRequest;
    /**
     * Call for currentRequest; after clear sets it to null, both completion handlers skip
     * notifying any subscriber.
     */
    public Call currentCall;

    public ArchiveDownloadQueue(OkHttpClient client) {
        this.client = client;
        this.queue = new LinkedBlockingDeque<>();
        this.busy = new AtomicBoolean();
    }

    /**
     * Clears the queue and cancels current request.
     */
    public void clear() {
        // Resetting busy lets a later processNext start a new download without waiting for the
        // cancelled one.
        busy.set(false);
        queue.clear();
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
        currentRequest = null;
    }

    public void processNext() {
        if (queue.isEmpty()) return;
        // When several callers race here, compareAndSet lets exactly one of them through.
        if (!busy.compareAndSet(false, true)) return;

        prioritizeSectionGroup();
        this.currentRequest = queue.pollFirst();
        // The deque can empty between the isEmpty check and pollFirst; busy is released so the
        // queue does not stay busy with nothing running.
        if (currentRequest == null) {
            busy.set(false);
            return;
        }
        String url = currentRequest.section.getArticleArchiveUrl();
        LOG.debug("Get sections '{}' archive from '{}' in section group '{}'", currentRequest.section.id, url,
                currentRequest.section.sectionGroupTitle);
        SectionRequest request = currentRequest;
        if (request != null) {
            synchronized (request) {
                File destinationFile = currentRequest.archiveFile;
                final Request httpRequest = new Request.Builder().get().url(url).build();
                final Call newCall = client.newCall(httpRequest);
                // currentCall is assigned before the call is enqueued.
                currentCall = newCall;

                FirebasePerfOkHttpClient.enqueue(newCall, new i1_2(5, this, destinationFile));
            }
        }
    }

    public void onDownloadError(Throwable t) {
        // Unlike onDownloadSuccess, this does not call processNext, so remaining requests wait for
        // the next explicit processNext call.
        busy.set(false);
        // A null currentCall means clear ran after this download started, so the failure is not
        // reported.
        if (currentCall == null) {
            return;
        }

        final LazyPresenter presenter = this.currentRequest.presenter;
        File archiveFile = (File) presenter.file;
        // Removes whatever was written to the presenter's file so no archive from the failed
        // download is left behind.
        if (archiveFile.exists()) {
            boolean deleting = archiveFile.delete();
            ArchiveDownloader.logger.debug(deleting, "Deleting archive file result '{}'");
        }
        ArchiveDownloader.logger.error("Downloading archive '{}' failed. Exception '{}'", ((Section) presenter.section).getArticleArchiveUrl(), t.getMessage());

        Subscriber subscriber = (Subscriber) presenter.subscriber;
        // A subscriber that already unsubscribed receives nothing; otherwise the cause is wrapped
        // by ArchiveException.downloadError.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(ArchiveException.downloadError(t));
        }
    }

    public void onDownloadSuccess() {
        busy.set(false);
        // Skipped after clear; processNext below still runs, so the remaining requests continue.
        if (currentCall != null) {
            LOG.info("On request success for section '{}' with archive '{}'", currentRequest.section.id, currentRequest.archiveFile.getAbsolutePath());
            final SectionRequest request = this.currentRequest;
            Subscriber subscriber = (Subscriber) request.presenter.subscriber;
            if (!subscriber.isUnsubscribed()) {
                // Emits exactly one Triple of issue, section and pdfFile, then completes.
                subscriber.onNext(new Triple(request.issue, request.section, request.pdfFile));
                subscriber.onCompleted();
            }
        }

        this.processNext();
    }

    /**
     * Moves the requests of the selected section group to the front of the queue.
     */
    public void prioritizeSectionGroup() {
        if (sectionGroupSource == null || queue.isEmpty()) {
            return;
        }

        synchronized (queue) {
            final SectionGroup sectionGroup = sectionGroupSource.getSectionGroup(sectionGroupIndex);
            if (sectionGroup == null) {
                return;
            }

            final String sectionGroupTitle = sectionGroup.getTitle();
            LOG.debug(sectionGroupTitle, "Try to prioritize section group '{}'");

            final ArrayList<SectionRequest> requests = new ArrayList<>(queue.size());
            // Each match is inserted at index 0, so matches lead in reverse of their queue order
            // and the rest keep their order. With group A, [A1, B1, A2, B2] becomes [A2, A1, B1,
            // B2]. Titles are compared ignoring case.
            for (SectionRequest request : queue) {
                if (request.section.sectionGroupTitle.equalsIgnoreCase(sectionGroupTitle)) {
                    LOG.debug(sectionGroupTitle, "Section group '{}' found and prioritized");
                    requests.add(0, request);
                } else {
                    requests.add(request);
                }
            }

            // The list is empty only if the deque was drained after the earlier check; the deque
            // is then left as it is.
            if (!requests.isEmpty()) {
                LOG.debug("Renew the queue");
                for (int i = 0, len = requests.size(); i < len; i++) {
                    LOG.info("Renew the queue '{}'->'{}'", String.valueOf(i), requests.get(i).archiveFile);
                }

                queue.clear();
                queue.addAll(requests);
            }
        }
    }
}
