package app.functions;

import A8.l_2;

import B8.j_2;
import B8.k_2;

import o8.x_2;

public final class ResultLambda extends k_2 implements l_2 {
	/**
	 * Kind 0 expects a Throwable and kind 1 any value. Both check the argument and return the unit
	 * value without using it.
	 */
	public static final ResultLambda ignoreThrowable = new ResultLambda(1, 0);
	public static final ResultLambda ignoreValue = new ResultLambda(1, 1);
	public final int kind;
	
	public ResultLambda(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}
	
	@Override
	public final Object invoke(Object value) {
		// Kind 0 casts before the check, so a non-Throwable argument throws ClassCastException.
		switch (kind) {
			case 0: {
				j_2.g(
					(Throwable) value,
					"it"
				);
				return x_2.a;
			}
			default: {
				j_2.g(
					value,
					"it"
				);
				return x_2.a;
			}
		}
	}
}
