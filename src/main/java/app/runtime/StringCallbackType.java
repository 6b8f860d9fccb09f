package app.runtime;

import app.auth.PurchaseSuccess;
import app.auth.UserData;
import de.minetor.hd.subscription.SubscriptionActivity;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback taking a string or a value bound to one; kind 15 starts the purchase of the product
 * id that the subscription page asks for, kind 16 turns the user data after a purchase of the
 * bound product id into the purchase's success.
 */
public final class StringCallbackType extends Lambda implements Function1 {
    /**
     * kind fixes both types. Kind 15 takes a SubscriptionActivity target and a String value. Kind
     * 16 takes a String product id target and a UserData value.
     */
    public final int kind;
    public final Object target;

    public StringCallbackType(int kind, Object target) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 15: {
                SubscriptionActivity activity = (SubscriptionActivity) target;
                // Entry point 6 is the purchase of the given product.
                activity.presenter.startFlow(activity, 6, (String) value, 0);
                // Unit is what a Kotlin caller of a unit-returning function expects.
                return Unit.INSTANCE;
            }
            case 16:
                // Emits one success, with the login state from the user data, and completes.
                return Observable.just(new PurchaseSuccess((String) target, ((UserData) value).isLoggedIn));
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
