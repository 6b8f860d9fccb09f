/*
 * Decides whether the user may open protected content and reports the answer to a
 * SubscriptionStateListener. checkSubscription builds a Single of SubscriptionStatus from one of
 * three sources: an emergency switch in the product root that grants full access, cached user data
 * checked against the current issue's date, or the session state with a two-second timeout and an
 * error fallback. The Single is subscribed on the io scheduler and observed on the main thread.
 * The dialog and subscriptionJob fields are shared with ProgressDialogToggle and
 * SubscriptionCancelListener. They guard against overlapping checks and allow cancellation.
 * Section and page events start checks, and openSubscription launches the subscription screen.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;


import app.tracking.AnalyticsTracker;
import app.tracking.SectionRef;
import app.tracking.PageRef;

import app.ui.common.Snackbars;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.subscription.SubscriptionActivity;

import app.download.ModelCache;
import app.download.MediaLookup;

import app.auth.LogMessage;
import app.auth.EpaperSessionManager;
import app.auth.MultiTypeCallback;
import app.auth.SubscriptionStatus;
import app.auth.SubscriptionDependencies;
import app.auth.UserData;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.dispatch.CallbackDispatcher;

import app.archive.SubscriptionIntentFactory;

import logging.Logger;
import logging.LoggerFactory;

import mu.KLogger;

import crashlytics.CallbackAdapter;

import checks.Preconditions;

import app.loading.SubscriptionView;

public final class SubscriptionChecker {
    public static final Logger logger = LoggerFactory.getLogger(SubscriptionChecker.class);
    public final SubscriptionDependencies subscriptionState;
    public final MediaLookup repository;
    public final ViewGroup container;
    public final Context context;
    public final AnalyticsTracker settings;
    /**
     * While this is set, a check is shown to the user and new checks are refused.
     */
    public AlertDialog dialog;
    /**
     * The handle of the latest check; SubscriptionCancelListener disposes it when the dialog is
     * cancelled.
     */
    public ConsumerSingleObserver subscriptionJob;

    public SubscriptionChecker(Context context, ViewGroup viewGroup, MediaLookup lookup, SubscriptionDependencies dependencies, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.container = viewGroup;
        this.repository = lookup;
        this.subscriptionState = dependencies;
        this.settings = analyticsTracker;
    }

    public final void checkSubscription(SubscriptionStateListener subscriptionStateListener) {
        // While the dialog exists, a new request is dropped with a warning, and its listener is
        // never called.
        if (dialog != null) {
            logger.warn("Checking subscription status is already running");
            return;
        }
        SubscriptionView subscriptionRequest = new SubscriptionView(new ProgressDialogToggle(this));
        subscriptionRequest.setBlocking(true);
        SubscriptionDependencies subscriptionDependencies = this.subscriptionState;
        Root root = subscriptionDependencies.productRepository.store.root;
        Single statusSingle;
        // When the product root's mayday value equals the fixed code, access is granted without
        // looking at user data. A missing root counts as the switch being off.
        if (Intrinsics.areEqual("j5ddSD7H", root != null ? root.getMayday() : null)) {
            KLogger logHandler = SubscriptionDependencies.logSource.getLogger();
            if (logHandler.isDebugEnabled()) {
                String message;
                try {
                    message = "isEmergencySwitchActive -> true";
                } catch (Exception e) {
                    if (System.getProperties().containsKey("kotlin-logging.throwOnMessageError")) {
                        throw e;
                    }
                    message = "Log message invocation failed: " + e;
                }
                logHandler.debug(message);
            }
            logHandler.warn(LogMessage.EMERGENCY_ACCESS);
            // The emergency path grants both the subscription flag and the access flag.
            statusSingle = Single.just(new SubscriptionStatus(true, true));
        } else {
            boolean enabled = subscriptionDependencies.appConfig.isEnabled();
            EpaperSessionManager billing = (EpaperSessionManager) subscriptionDependencies.appConfig;
            if (enabled) {
                UserData userData = billing.getUserData();
                // The stored status stays valid for issues published up to two days after the
                // subscription's expiry.
                long validUntil = TimeUnit.DAYS.toMillis(2L) + userData.expireDate;
                // An issue published after the window gets no access at all, not a stale status.
                // Example: expiring at time T, an issue dated T plus three days yields false,
                // false.
                statusSingle = subscriptionDependencies.userRepository.modelCache.issueInfo.publicationDate.getTime() <= validUntil ? Single.just(new SubscriptionStatus(userData.hasValidSubscription, userData.hasValidEPaperSubscription)) : Single.just(new SubscriptionStatus(false, false));
            } else {
                // Session path: the state is emitted at once and mapped to a status. A wait longer
                // than two seconds on the computation scheduler ends in an error, and
                // onErrorReturn replaces that error with the CallbackAdapter's value.
                EpaperSessionManager.Companion.getLogger().debug(LogMessage.USER_DATA);
                Single stateSingle = Single.just(billing.state);
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Preconditions.requireNonNull(unit, "unit is null");
                Preconditions.requireNonNull(scheduler, "scheduler is null");
                Single mapped = stateSingle.timeout(2L, unit, scheduler).map(new MultiTypeCallback(0));
                CallbackAdapter callbackAdapter = new CallbackAdapter(28, subscriptionDependencies);
                statusSingle = mapped.onErrorReturn(callbackAdapter);
            }
        }
        // Both callbacks run on the main thread, where the dialog and views are used. Success goes
        // to dispatcher kind 8 with the request and listener, and failure goes to kind 9 with this
        // checker. The stored observer is what a cancel disposes.
        this.subscriptionJob = (ConsumerSingleObserver) statusSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(8, subscriptionRequest, subscriptionStateListener), new CallbackDispatcher(9, this, subscriptionRequest));
    }

    public final void openSubscription() {
        SubscriptionIntentFactory subscriptionIntentFactory = SubscriptionActivity.logHolder;
        Context context = this.context;
        context.startActivity(SubscriptionIntentFactory.createIntent$default(subscriptionIntentFactory, context, 0, null, 14));
    }

    /**
     * Section events with an empty key show a retry snackbar and start no check.
     */
    public void onEventMainThread(SectionRef sectionRef) {
        boolean empty = TextUtils.isEmpty(sectionRef.key);
        ViewGroup container = this.container;
        if (empty) {
            Snackbars.showText(container, R.string.base_error_message_retry);
            return;
        }
        ModelCache store = this.repository.store;
        String key = sectionRef.key;
        // A key with no cached article also shows the retry snackbar instead of starting a check.
        if ((TextUtils.isEmpty(key) ? null : (Article) store.articleCache.get(key)) == null) {
            Snackbars.showText(container, R.string.base_error_message_retry);
            return;
        }
        checkSubscription(new CallbackDispatcher(7, this, sectionRef));
    }

    public void onEventMainThread(PageRef pageRef) {
        // Page events always start a check, with no cache lookup first.
        checkSubscription(new CallbackDispatcher(6, this, pageRef));
    }
}
