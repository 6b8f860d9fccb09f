package app.cookies2;

import android.webkit.ValueCallback;

import r8.f_2;

public final class BooleanValueCallback
	implements ValueCallback {
	public final f_2 continuation;
	public final int kind;
	
	public BooleanValueCallback(r8.m_2 continuation,
								int kind) {
		this.kind = kind;
		this.continuation = continuation;
	}
	
	/**
	 * Both kinds resume the coroutine with the Boolean given by the WebView, which may be null.
	 */
	@Override
	public final void onReceiveValue(Object value) {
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
