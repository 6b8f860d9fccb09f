package app.jwt;

import java.security.spec.InvalidKeySpecException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of the suspending key lookup in {@link JwkKeyResolver}. */
public final class KeyLoadContinuation extends ContinuationImpl {

	/**
	 * These fields keep the values fetchKeys needs across a suspension; state records where it
	 * resumes.
	 */
	public JwkKeyResolver resolver;
	public kotlinx.coroutines.sync.Mutex lock;
	public Object result;
	public final JwkKeyResolver keyProvider;
	public int state;

	public KeyLoadContinuation(JwkKeyResolver keyProvider, Continuation continuation) {
		super(continuation);

		this.keyProvider = keyProvider;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;

		// Re-enters fetchKeys with this continuation so it carries on from the saved state.
		return this.keyProvider.fetchKeys(this);
	}
}
