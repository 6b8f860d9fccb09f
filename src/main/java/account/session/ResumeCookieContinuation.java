package account.session;

import okhttp3.Cookie;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for resuming migrateLegacySession after a suspension; it also keeps a cookie.
 */
public final class ResumeCookieContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;
    public Cookie cookie;
    public Object input;

    public ResumeCookieContinuation( SessionRepository owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // The sign bit marks a resumption, so migrateLegacySession continues from this state rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.migrateLegacySession( this );
    }
}
