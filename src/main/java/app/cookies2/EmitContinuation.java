package app.cookies2;

import r8.f_2;

public final class EmitContinuation extends t8.c_2 {
	public final
	CookieFlow owner;
	public Object result;
	public int label;
	
	public EmitContinuation(CookieFlow
		param1, f_2 param2) {
		super(param2);
		this.owner = param1;
	}
	
	@Override
	public final Object invokeSuspend(Object param1) {
		this.result = param1;
		// Marks the continuation as resumed.
		this.label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
