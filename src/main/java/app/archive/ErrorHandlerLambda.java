/*
 * Single-argument callback whose variant picks one of four error paths, using three untyped slots.
 * Variant 0 turns connection failures into a read of the cached issue. Variants 1 and 2 hand an
 * undeliverable element to the channel's handler and report any handler failure to the coroutine
 * context. The default path invokes a callback, closes a channel with the error and passes each
 * leftover element to a handler.
 */
package app.archive;

import app.cache.CacheFileReader;
import app.cache.GsonFileCache;
import app.cache.IssueCache;
import channels.BufferedChannel;
import channels.ChannelConstants;
import channels.FailedResult;
import coroutinecontext.CoroutineContext;
import coroutines.Builders;
import coroutinesupport.Symbol;
import coroutinesupport.UndeliveredElements;
import elements.ElementHandlers;
import errors.ConnectionException;
import failures.UndeliveredElementException;
import functions.Function2;
import functions.PurchaseCallback;
import lang.Unit;
import maybe.MaybeFromReader;
import runtime.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import select.SelectImplementation;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import io.reactivex.Single;

public final class ErrorHandlerLambda extends Lambda<Object> implements PurchaseCallback {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ErrorHandlerLambda(int variant, Object obj, Object obj2, Object obj3) {
        super(1);
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Single result;
                    // NetworkErrorMapper wraps UnknownHostException into ConnectionException, so
                    // host lookup failures take this branch.
                    if (th instanceof ConnectionException) {
                        // offline: fall back to the cached issue
                        IssueCache issueCache = ((IssueRepository) this.first).issueCache;
                        Publication publication = (Publication) this.second;
                        Intrinsics.checkNotNullParameter(publication, "publication");
                        IssueInfo issueInfo = (IssueInfo) this.third;
                        Intrinsics.checkNotNullParameter(issueInfo, "issueInfo");
                        String id = issueInfo.id;
                        Intrinsics.checkNotNullExpressionValue(id, "id");
                        long time = issueInfo.lastModifiedDate.getTime();
                        // Example: publication id "pub", issue id "42" and a lastModifiedDate of
                        // 5000 ms give "pub-42-5000", so a changed modification date never matches
                        // an older entry.
                        String cacheKey = publication.id + "-" + id + "-" + time;
                        GsonFileCache fileCache = issueCache.fileCache;
                        CacheFileReader reader = new CacheFileReader(fileCache, "issue", cacheKey, Long.MAX_VALUE, Issue.class);
                        // The original error is passed as the fallback Single for the cache read.
                        result = new MaybeFromReader(reader).fallbackTo(Single.error(th));
                    } else {
                        // Any other error passes through unchanged.
                        result = Single.error(th);
                    }
                    return result;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    Symbol noResult = ChannelConstants.NO_RECEIVE_RESULT;
                    Object element = this.first;
                    // The NO_RECEIVE_RESULT sentinel means no element was taken, so there is
                    // nothing to hand back.
                    if (element != noResult) {
                        PurchaseCallback onUndelivered = ((BufferedChannel) this.second).onUndeliveredElement;
                        CoroutineContext context = ((SelectImplementation) this.third).context;
                        UndeliveredElementException exception = UndeliveredElements.callHandler(onUndelivered, element, null);
                        // A handler failure is reported through the select's coroutine context
                        // instead of being thrown from this callback.
                        if (exception != null) {
                            Builders.handleException(context, exception);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    // Same as variant 1 without the sentinel check: first is the handler, second
                    // the element, third the context.
                    UndeliveredElementException exception = UndeliveredElements.callHandler((PurchaseCallback) this.first, this.second, null);
                    if (exception != null) {
                        Builders.handleException((CoroutineContext) this.third, exception);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    ((PurchaseCallback) this.first).invoke(th);
                    com.google.firebase.messaging.s_2 receiver = (com.google.firebase.messaging.s_2) this.second;
                    ((BufferedChannel) receiver.e).closeWith(th, false);
                    Unit handled;
                    Unit unit;
                    // hand every remaining element to the handler
                    do {
                        // The loop ends on the first poll that yields null or a FailedResult, so
                        // each element polled before that is passed to the handler along with the
                        // error.
                        Object element = ((BufferedChannel) receiver.e).poll();
                        boolean failed = element instanceof FailedResult;
                        handled = null;
                        if (failed) {
                            element = null;
                        }
                        unit = Unit.INSTANCE;
                        if (element != null) {
                            ((Function2) this.third).invoke(element, th);
                            handled = unit;
                        }
                    } while (handled != null);
                    return unit;
                }
        }
    }

    /**
     * Builds the default variant, with ElementHandlers.defaultHandler as the per-element handler
     * that receives each leftover element and the error.
     */
    public ErrorHandlerLambda(CallbackLambda callback, com.google.firebase.messaging.s_2 receiver) {
        super(1);
        this.variant = 3;
        ElementHandlers handler = ElementHandlers.defaultHandler;
        this.first = callback;
        this.second = receiver;
        this.third = handler;
    }
}
