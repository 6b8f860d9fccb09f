package app.cookies2;

import l4.d_2;

import kotlin.coroutines.Continuation;

/**
 * Resume state for a suspended d_2.N call. invokeSuspend stores the result and re-enters N with
 * this continuation.
 */
public final class SettingsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final
	d_2 owner;
	public Object result;
	public d_2 request;
	public int label;
	
	public SettingsSaveContinuation(d_2
		param1, Continuation param2) {
		super(param2);
		this.owner = param1;
	}
	
	@Override
	public final Object invokeSuspend(Object param1) {
		this.result = param1;
		this.label |= Integer.MIN_VALUE;
		// N is re-entered with null for its other two arguments.
		return this.owner.N(null, null, this);
	}
}
