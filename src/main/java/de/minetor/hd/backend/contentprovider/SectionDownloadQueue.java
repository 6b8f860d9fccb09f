/*
 * Downloads section archives one at a time over OkHttp and hands each finished file to the
 * listener given with its request. execute appends a QueueEntry and calls startDownload, which
 * uses the busy flag so only one call is in flight, reorders the queue with
 * prioritizeSectionGroup, takes the head and enqueues the HTTP request. ResponseCallback writes
 * the body to the entry's archive file and reports back through onRequestSuccess or
 * onRequestFailure, but only if its call is still currentCall. Success starts the next download,
 * while clear empties the queue and cancels the running call so that later callbacks from it are
 * ignored.
 */
package de.minetor.hd.backend.contentprovider;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public final class SectionDownloadQueue {

    /**
     * Interface for receiving download events
     */
    public interface QueueListener {

        void onRequestFailure(Throwable cause);

        void onRequestSuccess(Issue issue, Section section, File archiveFile, File coverFile);
    }

    public static final Logger LOG = LoggerFactory.getLogger(SectionDownloadQueue.class);

    /**
     * One queued download: the issue and section it belongs to, where the archive is written, the
     * cover file that is only passed back to the listener, and the listener to notify.
     */
    public static final class QueueEntry {
        public final Issue issue;
        public final Section section;
        public final File archiveFile;
        public final File coverFile;
        public final QueueListener listener;

        public QueueEntry(Issue issue, Section section, File archiveFile, File coverFile, QueueListener listener) {
            this.issue = issue;
            this.listener = listener;
            this.section = section;
            this.archiveFile = archiveFile;
            this.coverFile = coverFile;
        }
    }

    /**
     * Bound to one call; comparing that call against currentCall drops results from calls that
     * clear cancelled or replaced, so an old response never reports for a newer entry.
     */
    private class ResponseCallback implements Callback {
        private final File archiveFile;

        private ResponseCallback(File archiveFile) {
            this.archiveFile = archiveFile;
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // The body is written to the file before the current-call check, so a stale
                // response still fills its archive file but reports nothing; any exception from
                // copying is reported as a failure.
                DownloadHelperKt.copyBodyToFile(response, archiveFile);
                if (call == currentCall) {
                    SectionDownloadQueue.this.onRequestSuccess();
                }
            } catch (Exception e) {
                if (call == currentCall) {
                    SectionDownloadQueue.this.onRequestFailure(e);
                }
            }
        }

        @Override
        public void onFailure(Call call, IOException cause) {
            if (call == currentCall) {
                SectionDownloadQueue.this.onRequestFailure(cause);
            }
        }
    }

    public final OkHttpClient httpClient;
    /**
     * Thread-safe deque; execute and prioritizeSectionGroup also lock on it so a reorder (clear
     * then addAll) cannot interleave with an append.
     */
    public final LinkedBlockingDeque<QueueEntry> queue;
    /**
     * True while a request is in flight; the compareAndSet in startDownload lets only one caller
     * start a download.
     */
    public final AtomicBoolean busy;
    public SectionGroupPagerAdapter sectionGroupAdapter;
    public Call currentCall;
    public QueueEntry currentEntry;
    /**
     * Index into sectionGroupAdapter of the group whose sections move to the front; it starts at
     * 0.
     */
    public int sectionGroupIndex;

    @Inject
    public SectionDownloadQueue(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        this.queue = new LinkedBlockingDeque<>();
        this.busy = new AtomicBoolean();
    }

    /**
     * Clears the queue and cancels the running request
     */
    public void clear() {
        // Releasing busy first lets the next execute start a download right away.
        busy.set(false);
        queue.clear();
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
        currentEntry = null;
    }

    public void execute(Issue issue, Section section, File archiveFile, File coverFile, QueueListener queueListener) {
        LOG.trace("Append section '{}' from group '{}' to download queue", section.id, section.sectionGroupTitle);

        synchronized (queue) {
            queue.add(new QueueEntry(issue, section, archiveFile, coverFile, queueListener));
        }
        // Starts the download at once if nothing is in flight; otherwise the entry waits until the
        // running request succeeds.
        startDownload();
    }

    public void onRequestFailure(Throwable e) {
        // Unlike onRequestSuccess this does not call startDownload, so the remaining entries wait
        // until execute or startDownload is called again.
        busy.set(false);

        // skip the listener if clear was called
        if (currentCall != null) {
            currentEntry.listener.onRequestFailure(e);
        }
    }

    public void onRequestSuccess() {
        busy.set(false);

        // skip the listener if clear was called
        if (currentCall != null) {
            LOG.trace("On request success for section '{}' with archive '{}'", currentEntry.section.id, currentEntry.archiveFile.getAbsolutePath());
            currentEntry.listener.onRequestSuccess(currentEntry.issue, currentEntry.section, currentEntry.archiveFile, currentEntry.coverFile);
        }

        // Chains to the next queued entry, so a run of successes drains the queue one request at a
        // time.
        startDownload();
    }

    public final void startDownload() {
        // An empty queue returns before busy is touched, so busy keeps its value.
        if (queue.isEmpty()) {
            return;
        }

        if (!busy.compareAndSet(false, true)) {
            return;
        }

        // Reordering right before pollFirst makes the head an entry of the selected group whenever
        // one is queued.
        prioritizeSectionGroup();
        currentEntry = queue.pollFirst();
        if (currentEntry == null) {
            // If nothing was taken, busy must be released, or no later startDownload could pass
            // the compareAndSet.
            busy.set(false);
            return;
        }

        String url = currentEntry.section.getArticleArchiveUrl();
        LOG.trace("Get sections '{}' archive from '{}' in section group '{}'", currentEntry.section.id, url, currentEntry.section.sectionGroupTitle);

        if (currentEntry != null) {
            synchronized (currentEntry) {
                Request request = new Request.Builder().get().url(url).build();

                currentCall = httpClient.newCall(request);
                // The callback keeps its own archive file reference, so a later change of
                // currentEntry does not change where this response is written.
                currentCall.enqueue(new ResponseCallback(currentEntry.archiveFile));
            }
        }
    }

    public void setAdapter(SectionGroupPagerAdapter sectionGroupAdapter) {
        this.sectionGroupAdapter = sectionGroupAdapter;
    }

    /**
     * Reorders the pending entries right away, so the next download taken comes from the newly
     * selected group.
     */
    public void onSectionGroupChanged(int sectionGroupIndex) {
        LOG.trace("Set new section group index '{}'", sectionGroupIndex);
        this.sectionGroupIndex = sectionGroupIndex;
        prioritizeSectionGroup();
    }

    /**
     * Moves the queued requests of the current section group to the front of the queue.
     */
    public final void prioritizeSectionGroup() {
        if (sectionGroupAdapter != null && !queue.isEmpty()) {
            synchronized (queue) {

                // The group is looked up by index but matched by title, compared
                // case-insensitively with each entry's sectionGroupTitle.
                SectionGroup sectionGroup = sectionGroupAdapter.getSectionGroup(sectionGroupIndex);
                if (sectionGroup != null) {
                    String title = sectionGroup.getTitle();
                    LOG.trace("Try to prioritize section group '{}'", title);

                    ArrayList<QueueEntry> priorities = new ArrayList<>(queue.size());
                    for (QueueEntry queueEntry : queue) {
                        if (queueEntry.section.sectionGroupTitle.equalsIgnoreCase(title)) {
                            LOG.trace("Section group '{}' found and prioritized", title);
                            // Matching entries end up in reverse queue order: the queue [A1, B1,
                            // A2] with group A becomes [A2, A1, B1], while non-matching entries
                            // keep their relative order.
                            priorities.add(0, queueEntry); // add at the beginning of the queue
                        } else {
                            priorities.add(queueEntry);
                        }
                    }
                    if (!priorities.isEmpty()) {
                        LOG.trace("Renew the queue");

                        for (int i = 0, size = priorities.size(); i < size; i++) {
                            LOG.trace("Renew the queue '{}'->'{}'", String.valueOf(i), priorities.get(i).archiveFile);
                        }
                        queue.clear();
                        queue.addAll(priorities);
                    }
                }
                // no section group - no prioritization
            }
        }
    }
}
