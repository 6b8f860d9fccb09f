package com.google.firebase.messaging;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.analytics.TealiumTracker;
import app.auth.EpaperSessionManager;
import app.consent.SourcepointConsentManager;

import bar.BarRecord;
import bar.ManagerCallback;

/**
 * App binding factory (filed under a library package): builds one binding of a module from three
 * providers; kind 12 the Tealium tracker, kind 20 the sign-in session repository (the application,
 * the tracked http client and the web view cookie store). The one instance of n() is the message bars' manager
 * (app.ui.common.Snackbars): c its lock, d its timeout handler, e the bar shown, f the bar next.
 */
public final class s_2 implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public s_2(Object module, javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static s_2 barManager;

    public final Object c = new Object();
    public Object d;
    public Object e;
    public Object f;

    /** The message bars' manager. */
    public static synchronized s_2 n() {
        if (barManager == null) {
            barManager = new s_2(null, null, null, null, -1);
            final s_2 manager = barManager;
            barManager.d = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(final Message message) {
                    if (message.what != 0) {
                        return false;
                    }
                    synchronized (manager.c) {
                        // A bar whose time is up goes with the timeout event (2).
                        if (message.obj == manager.e || message.obj == manager.f) {
                            manager.g((BarRecord) message.obj, 2);
                        }
                    }
                    return true;
                }
            });
        }
        return barManager;
    }

    /** Whether the bar shown is the one of this callback. */
    public final boolean q(final ManagerCallback callback) {
        return e != null && callback != null && ((BarRecord) e).callbackRef.get() == callback;
    }

    /** Starts the timeout of the bar shown; an indefinite bar (-2) has none. */
    public final void v(final BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        final int delay = record.duration > 0 ? record.duration : (record.duration == -1 ? 1500 : 2750);
        ((Handler) d).removeCallbacksAndMessages(record);
        ((Handler) d).sendMessageDelayed(Message.obtain((Handler) d, 0, record), delay);
    }

    /** Dismisses the bar of the record with the event; false when the bar is gone. */
    public final boolean g(final BarRecord record, final int event) {
        final ManagerCallback callback = record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) d).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next bar, if there is one. */
    public final void w() {
        if (f == null) {
            return;
        }
        e = f;
        f = null;
        final ManagerCallback callback = ((BarRecord) e).callbackRef.get();
        if (callback != null) {
            callback.show();
        } else {
            e = null;
        }
    }

    public final boolean isCurrentOrNext(final ManagerCallback callback) {
        synchronized (c) {
            return q(callback) || (f != null && callback != null && ((BarRecord) f).callbackRef.get() == callback);
        }
    }

    public final void dismiss(final ManagerCallback callback, final int event) {
        synchronized (c) {
            if (q(callback)) {
                g((BarRecord) e, event);
            } else if (f != null && ((BarRecord) f).callbackRef.get() == callback) {
                // A bar still waiting is dropped from the queue.
                final BarRecord next = (BarRecord) f;
                f = null;
                g(next, event);
            }
        }
    }

    /** The bar of the callback is on screen: its timeout starts. */
    public final void onShown(final ManagerCallback callback) {
        synchronized (c) {
            if (q(callback)) {
                v((BarRecord) e);
            }
        }
    }

    /** The bar of the callback is gone: the next one shows. */
    public final void onDismissed(final ManagerCallback callback) {
        synchronized (c) {
            if (q(callback)) {
                e = null;
                if (f != null) {
                    w();
                }
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                return new TealiumTracker((Application) first.get(), (EpaperSessionManager) second.get(),
                        (SourcepointConsentManager) third.get());
            case 20: {
                final Application application = (Application) first.get();
                final app.auth2.Config config = new app.auth2.Config(app.auth2.ProdEndpoints.DEFAULT, application.getPackageName());
                final app.cookies.LazyPresenter cookies = new app.cookies.LazyPresenter((android.webkit.CookieManager) third.get(), config.allowedUrls);
                return new account.session.SessionRepository(
                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())),
                        cookies, new app.billing.BillingManager(application),
                        new account.session.OkHttpClientProvider(application, new app.auth.ClientBuilderSupplier((okhttp3.OkHttpClient) second.get()),
                                cookies, config, kotlinx.serialization.json.Json.Default),
                        new app.storage.SessionClientHolder((android.content.SharedPreferences) new account.session.SharedPrefsProvider(application, 0).invoke()),
                        config);
            }
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
