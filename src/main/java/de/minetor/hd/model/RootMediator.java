package de.minetor.hd.model;

import android.text.format.DateUtils;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Formatters;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.ModelEvents;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Subscriber;
import rx.Subscription;

/**
 * Coordinates fetching the {@link Root} object from remote and posting the resulting events.
 */
@Singleton
public final class RootMediator extends AbstractMediator {

    /**
     * Constructor needed for Dagger 2 injection
     */
    @Inject
    public RootMediator() {
        // needed for Dagger
    }

    /**
     * Fetches a new Root object from remote when the cooldown has expired.
     */
    public void checkLatestIssue() {
        final long lastRequest = userSession.get(R.string.io_settings_issue_last_remote_call, 0L);

        // Throttles remote checks to at most one per five minutes (300000 ms) measured from the
        // stored last call. A stored value of 0 means no earlier call.
        if (!Utils.Date.isTimeExpired(lastRequest, DateUtils.MINUTE_IN_MILLIS * 5)) {
            LOG.trace("Last call '{}'", Formatters.SHORT_DATE_TIME.format(new Date(lastRequest)));
            return;
        }

        final Publication publication = modelCache.getPublication();
        final IssueInfo issueInfo = modelCache.getIssueInfo();

        // Both the current publication and the current issue must be cached, because the loaded
        // event built below is tied to them.
        if (publication == null
                || issueInfo == null) {
            LOG.error("Missing currentPublication and or issue");
            return;
        }

        // The newest pair is only checked for null. Its fields are extracted but not otherwise
        // used here.
        final ImmutablePair<Publication, IssueInfo> newest = Utils.Model.getNewest(modelCache.getRoot());
        if (newest == null) {
            LOG.error("No newest issue available");
            return;
        }
        final Publication latestPublication = newest.left;
        final IssueInfo latestIssue = newest.right;

        // records the call time, then fetches from remote into the payload and posts the loaded state
        userSession.set(R.string.io_settings_issue_last_remote_call, System.currentTimeMillis());
        // The timestamp is written before the request, so a failed request still starts the
        // five-minute cooldown.
        rootModelManager.getFromRemote().subscribe(new Subscriber<Root>() {
            @Override
            public void onNext(final Root root) {
                // The fetched root is appended to the payload before the event is posted, so
                // listeners can see it in the payload.
                payload.append(root);
                eventBus.post(Utils.Model.createIssueStateLoadedEvent(root, publication, issueInfo));
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // Errors are only logged. No model error event is posted on this path.
                LOG.error(e.getMessage());
            }
        });
    }

    /**
     * Wraps the {@link RootMediator#getRootFromRemote(boolean)} method
     *
     * @return a {@link Subscription} for the posted {@link ModelEvents.OnRootReloaded}
     */
    public Subscription getRootFromRemote() {
        return getRootFromRemote(false);
    }

    /**
     * Fetches the root object from remote and posts a {@link ModelEvents.OnRootReloaded}.
     *
     * @param reloaded passed on to the posted event
     * @return a {@link Subscription} for the posted {@link ModelEvents.OnRootReloaded}, or null while
     * a fetch is still in progress
     */
    public Subscription getRootFromRemote(final boolean reloaded) {
        // Atomic guard that lets only one fetch run at a time. Concurrent callers get null instead
        // of a Subscription.
        if (!inProgress.compareAndSet(false, true)) {
            LOG.error("Mediator is still in progress");
            return null;
        }

        subscription = rootModelManager.getFromRemote().subscribe(new Subscriber<Root>() {
            @Override
            public void onNext(final Root root) {
                eventBus.post(new ModelEvents.OnRootReloaded(root, reloaded));
            }

            @Override
            public void onCompleted() {
                // The flag is cleared only on completion. onError does not clear it here.
                inProgress.set(false);
            }

            @Override
            public void onError(final Throwable e) {
                postOnModelError(e);
            }
        });

        return subscription;
    }
}
