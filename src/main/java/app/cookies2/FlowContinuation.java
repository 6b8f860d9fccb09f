/*
 * Resume state for CookieFlow.emit: invokeSuspend saves the incoming result and re-enters emit
 * with this continuation.
 */
package app.cookies2;



import kotlin.coroutines.Continuation;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final
	CookieFlow owner;
	public Object result;
	public int label;
	
	public FlowContinuation(CookieFlow
		param1, Continuation param2) {
		super(param2);
		this.owner = param1;
	}
	
	@Override
	public final Object invokeSuspend(Object param1) {
		this.result = param1;
		// Setting the sign bit leaves the lower bits of label unchanged.
		this.label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
