/*
 * Function1 whose two shared instances only check that their argument is non-null and return Unit.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultLambda extends Lambda implements Function1 {
	public static final ResultLambda ignoreThrowable = new ResultLambda(1, 0);
	public static final ResultLambda ignoreValue = new ResultLambda(1, 1);
	public final int kind;
	
	public ResultLambda(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}
	
	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			// Kind 0 also casts the argument to Throwable, so a non-Throwable argument throws
			// ClassCastException. A null argument fails the check in either kind.
			case 0: {
				Intrinsics.checkNotNullParameter(
					(Throwable) value,
					"it"
				);
				return Unit.INSTANCE;
			}
			default: {
				Intrinsics.checkNotNullParameter(
					value,
					"it"
				);
				return Unit.INSTANCE;
			}
		}
	}
}
