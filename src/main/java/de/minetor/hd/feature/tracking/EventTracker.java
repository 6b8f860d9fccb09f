/*
 * Receives tracking events and forwards each one to three analytics backends on RxJava's
 * computation scheduler rather than on the thread that posted it. The constructor registers the
 * instance with the event bus and subscribes to an internal PublishSubject. onEvent only pushes
 * into that subject, and the subscription then calls onTrackingEvent, which hands the event to the
 * Tealium, IVW and AppsFlyer objects in turn. The two identifier getters read straight through to
 * the Tealium session.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.events.TrackingEvents;
import de.minetor.hd.common.events.TrackingEvents.TrackEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import completion.CompletionActions;

import errorhandling.ErrorHandlers;

@Singleton
public class EventTracker {
    public static final Logger logger = LoggerFactory.getLogger(EventTracker.class);

    public final TealiumSession tealiumSession;
    public final IVWSession ivwSession;
    public final AppsFlyerService appsFlyerService;
    /**
     * A PublishSubject replays nothing, so only events pushed while the constructor's subscription
     * is active reach the backends.
     */
    public final PublishSubject<TrackEvent> events = PublishSubject.create();

    @Nullable
    public Disposable subscription;

    @Inject
    public EventTracker(Application application, EventBusImpl eventBus, TealiumSession tealiumSession, IVWSession ivwSession, AppsFlyerService appsFlyerService) {
        this.tealiumSession = tealiumSession;
        this.ivwSession = ivwSession;
        this.appsFlyerService = appsFlyerService;
        eventBus.register(this);

        // If onTrackingEvent throws, RxJava routes the error to ErrorHandlers.DEFAULT and ends
        // this subscription, so later events reach no backend.
        subscription = events
                .observeOn(Schedulers.computation())
                .subscribe(this::onTrackingEvent, ErrorHandlers.DEFAULT, CompletionActions.DEFAULT);
    }

    // Dispatches each tracking event to every analytics backend; each session picks the event
    // types it handles (Tealium: TealiumEvent, IVW: IvwEvent, AppsFlyer: SubscriptionPurchaseEvent)
    // and ignores the rest.
    private void onTrackingEvent(@NonNull TrackEvent trackEvent) {
        tealiumSession.trackEvent(trackEvent);
        ivwSession.trackEvent(trackEvent);
        appsFlyerService.trackEvent(trackEvent);
    }

    @Nullable
    public String getUtagMainUuid() {
        return tealiumSession.getUtagMainUuid();
    }

    @Nullable
    public String getWebtrekkEid() {
        return tealiumSession.getWebtrekkEid();
    }

    /**
     * Returns as soon as the event is queued; the backend calls run later on a computation thread.
     */
    public void onEvent(TrackEvent trackEvent) {
        events.onNext(trackEvent);
    }
}
