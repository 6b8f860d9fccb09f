/*
 * Puts the display of articles, media, epapers and the news ticker behind a subscription check.
 * Each entry point wraps its follow-up action in a StatusCallback and passes it to
 * requestSubscriptionCheck. That method runs SubscriptionChecker.checkSubscription on an IO thread
 * and delivers the outcome on the main thread, with a ProgressTimeLatch set to refreshing
 * meanwhile. Navigation events reach this object only between onStart and onStop, which register
 * it with the event bus and unregister it.
 */
package de.minetor.hd.feature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.pspdfkit.internal.gu;
import com.pspdfkit.internal.js;
import com.pspdfkit.ui.v_2;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.common.ProgressTimeLatch;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.events.NavigationEvents;
import de.minetor.hd.common.ui.Notification;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.subscription.SubscriptionActivity;
import de.minetor.hd.subscription.SubscriptionChecker;

import paidcontent.InitStatusTracker;
import paidcontent.SubscriptionCheckObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import newsticker.NewsTickerShowAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import articles.InitRegistrationCallback;

public final class PaidContentDelegate {

    public static final Logger LOG = LoggerFactory.getLogger(PaidContentDelegate.class);

    public final Context context;

    public final ViewGroup container;

    public final RootModelManager modelManager;

    public final SubscriptionChecker subscriptionChecker;

    public final EventBusImpl eventBus;

    /**
     * While this dialog is set, requestSubscriptionCheck returns at once without starting another
     * check.
     */
    public AlertDialog dialog;

    /**
     * Handle of the most recent check, kept so the running stream can be referenced later.
     */
    public Disposable subscription;

    public PaidContentDelegate(
            final Context context, final ViewGroup container, final RootModelManager rootModelManager,
            final SubscriptionChecker subscriptionChecker, final EventBusImpl eventBus) {

        this.context = context;
        this.container = container;
        this.modelManager = rootModelManager;
        this.subscriptionChecker = subscriptionChecker;
        this.eventBus = eventBus;
    }

    @SuppressLint("CheckResult")
    public final void requestSubscriptionCheck(final StatusCallback callback) {

        if (dialog != null) {
            LOG.debug("Checking subscription status is already running");

            return;
        }

        // The latch is set to refreshing before the check starts; its observer is handed this
        // delegate.
        final ProgressTimeLatch timeLatch = new ProgressTimeLatch(250L, 0L, new SubscriptionCheckObserver(this));

        timeLatch.setRefreshing(true);

        // The subscription is made on an IO thread and observed on the main thread, so both the
        // result consumer and the error consumer run where views and dialogs may be touched. The
        // latch goes to both of them.
        subscription = subscriptionChecker.checkSubscription(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitStatusTracker(timeLatch, callback), new v_2(this, timeLatch, 2));
    }

    public final void startSubscriptionActivity() {

        Intent intent = SubscriptionActivity.createStartIntent(context);
        context.startActivity(intent);
    }

    public void onEventMainThread(final NavigationEvents.OnShowArticle showArticle) {
        // An empty article id and an id the model manager does not know both show the same
        // internal-error notification, and no check is started.
        if (TextUtils.isEmpty(showArticle.articleId)) {
            Notification.show(container, R.string.error_internal_error);
        } else if (modelManager.getArticleForId(showArticle.articleId) == null) {
            Notification.show(container, R.string.error_internal_error);
        } else {
            requestSubscriptionCheck(new InitRegistrationCallback(this, showArticle));
        }
    }

    public void onEventMainThread(final NavigationEvents.OnShowMedia showMedia) {
        requestSubscriptionCheck(new js(this, showMedia));
    }

    /**
     * Must be paired with onStop; without registering, neither onEventMainThread handler receives
     * events.
     */
    public void onStart() {
        eventBus.register(this);
    }

    public void onStop() {
        eventBus.unregister(this);
    }

    public void showEpaper(final PdfFileInfo pdfFileInfo) {
        requestSubscriptionCheck(new gu(this, pdfFileInfo));
    }

    public void showNewsticker() {

        requestSubscriptionCheck(new NewsTickerShowAction(this, 10));
    }

    /**
     * Defines what to do when the subscription check is finished.
     */
    public interface StatusCallback {

        /**
         * Called after the subscription status has been checked.
         */
        void onResult(boolean hasSubscription, boolean subscriptionError);
    }

}
