/*
 * Saved frame for resuming SessionRepository.syncReceipts; it keeps a mutex, a cookie and
 * intermediate results across suspensions.
 */
package account.session;

import okhttp3.Cookie;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCookieRefreshContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;

    /**
     * Kept in the frame so the same mutex is at hand after resuming.
     */
    public kotlinx.coroutines.sync.Mutex store;
    public Object input;

    public Cookie cookie;
    public Object result;
    public Object result2;
    public Object result3;

    public Object result4;

    public Object result5;

    public ResumeCookieRefreshContinuation(final SessionRepository n, final Continuation continuation) {
        super(continuation);
        this.owner = n;
    }

    @Override
    public final Object invokeSuspend(final Object result5) {
        this.result5 = result5;
        // Flagging the sign bit lets syncReceipts pick up at the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncReceipts( this );
    }
}
