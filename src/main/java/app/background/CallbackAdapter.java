/*
 * Implements three callback interfaces in one class, choosing behaviour by kind or by which
 * interface method runs. accept forwards its argument to a page-grid binding or to a
 * signature-view helper. then starts a second delivery attempt when a task reports 402 and a
 * feature flag is on. afterFetch returns the fetched config as a completed task and, when flag is
 * set, stores it as the fetcher's pending task.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import app.support.NullChecks;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pspdfkit.internal.ui.dialog.signatures.SignatureControllerView;

import disposables.Disposable;

import executors.SyncExecutor;

import functions.Consumer;

import io.reactivex.subjects.d_2;

import pdf.model.CallbackHandler;

import platform.FeatureFlags;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;

import thumbnails.PageGridHolder;

import java.lang.ref.WeakReference;

public final class CallbackAdapter implements SuccessContinuation, Consumer, Continuation {
    /**
     * Read only by accept: 1 binds a page-grid drawable, any other value runs the signature-button
     * path.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final boolean flag;

    public CallbackAdapter(int kind, Object target, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override // functions.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                boolean z = this.flag;
                Drawable drawable = (Drawable) obj;
                PageGridHolder.bind((PageGridHolder) this.target, (WeakReference) this.extra, z, drawable);
                return;
            default:
                d_2 subject = (d_2) this.extra;
                Disposable disposable = (Disposable) obj;
                SignatureControllerView.b((FloatingActionButton) this.target, this.flag, subject, disposable);
                return;
        }
    }

    @Override // tasks.Continuation
    public Object then(Task task) {
        // With the flag off the task passes through unchanged, whatever its status.
        if (!FeatureFlags.isEnabled()) {
            return task;
        }
        // 402 means the service could not be started from the background
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // For this path target must be the Context and extra the Intent of the failed delivery;
        // flag is passed along unchanged.
        return com.google.firebase.messaging.h.a((Context) this.target, (Intent) this.extra, this.flag).continueWith(new SyncExecutor(), new CallbackHandler(20));
    }

    @Override // tasks.SuccessContinuation
    public Task afterFetch(Object task) {
        ConfigFetcher configFetcher = (ConfigFetcher) this.target;
        boolean z = this.flag;
        ConfigValues configValues = (ConfigValues) this.extra;
        Void r8 = (Void) task;
        // With flag set, the pending task becomes a completed task holding these values under the
        // fetcher lock. Later fetchOnce calls therefore return it without submitting new work.
        if (z) {
            synchronized (configFetcher) {
                configFetcher.pendingTask = NullChecks.taskFromResult(configValues);
            }
        } else {
            configFetcher.getClass();
        }
        // Both branches return the values as a completed task; the Void argument is ignored.
        return NullChecks.taskFromResult(configValues);
    }

    /**
     * Builds the afterFetch adapter with flag true, so the pending task is always updated.
     */
    public CallbackAdapter(ConfigFetcher configFetcher, ConfigValues configValues) {
        this.kind = 0;
        this.target = configFetcher;
        this.flag = true;
        this.extra = configValues;
    }

    /**
     * Kind 3 selects the signature-button path in accept.
     */
    public CallbackAdapter(FloatingActionButton floatingActionButton, boolean z, d_2 subject) {
        this.kind = 3;
        this.target = floatingActionButton;
        this.flag = z;
        this.extra = subject;
    }
}
