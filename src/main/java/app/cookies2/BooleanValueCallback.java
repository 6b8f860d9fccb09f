/*
 * Bridges a callback that receives a Boolean to a Kotlin continuation, so a suspended caller
 * resumes with that Boolean once the callback fires.
 */
package app.cookies2;

import android.webkit.ValueCallback;

import kotlin.coroutines.Continuation;

public final class BooleanValueCallback
	implements ValueCallback<Boolean> {
	public final Continuation continuation;
	public final int kind;
	
	public BooleanValueCallback(Continuation continuation,
								int kind) {
		this.kind = kind;
		this.continuation = continuation;
	}
	
	@Override
	public final void onReceiveValue(Boolean value) {
		// Both branches resume with the same raw Boolean, so kind does not change the outcome.
		switch (this.kind) {
			case 0: {
				Boolean result = (Boolean) value;
				this.continuation.resumeWith(result);
				break;
			}
			default: {
				Boolean result = (Boolean) value;
				this.continuation.resumeWith(result);
			}
		}
	}
}
