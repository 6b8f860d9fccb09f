/*
 * Acts as a Kotlin function value that forwards its one argument to a static SubscriptionPresenter
 * helper for the presenter it is bound to. The base class keeps the receiver and the reflective
 * name and signature, while index alone picks the target and how the argument is cast.
 */
package reflection;

import app.auth.PurchaseResult;
import app.auth.SubscriptionPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a presenter method bound to its presenter; the index says which: the even ones
 * (2 to 10) are onAction, the odd ones (1 to 11) onError.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // The receiver given to the constructor must be a SubscriptionPresenter, or this cast
        // fails on every call.
        SubscriptionPresenter presenter = (SubscriptionPresenter) this.receiver;
        switch (index) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
                SubscriptionPresenter.onAction2(presenter, (PurchaseResult) value);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                SubscriptionPresenter.onError2(presenter, (Throwable) value);
                return Unit.INSTANCE;
            default:
                // Index 0, any index of 12 or more and any negative index end here.
                throw new IllegalArgumentException("unknown index " + index);
        }
    }
}
