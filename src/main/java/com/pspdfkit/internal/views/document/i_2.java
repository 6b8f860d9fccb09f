package com.pspdfkit.internal.views.document;

import de.eltetro.payment.usecase.PurchaseEvent;
import de.minetor.hd.subscription.UserData;
import de.minetor.hd.subscription.WeltSubscriptionService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The app's own purchase stream mappers (filed under this name by the shrinker), chosen by kind:
 * 3 assigns a finished purchase to the signed-in user before passing the event on; without a
 * cached user with an SSO id the event is passed on as it is.
 */
public final class i_2 implements Function<PurchaseEvent, ObservableSource<PurchaseEvent>> {
    public final WeltSubscriptionService service;
    public final int kind;

    public i_2(final WeltSubscriptionService service, final int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public ObservableSource<PurchaseEvent> apply(final PurchaseEvent event) {
        switch (kind) {
            case 3: {
                final UserData userData = service.cachedUserData();
                // A null user and a user without an SSO id are handled the same way.
                final String ssoId = userData == null ? null : userData.getSsoId();
                if (ssoId == null) {
                    return Observable.just(event);
                }
                // Values from the assignment are dropped, and the event goes on only after it
                // completes. A failed assignment fails the stream, and the event is not passed on.
                return service.assignPurchasesToUser(ssoId).ignoreElement().andThen(Observable.just(event));
            }
            default:
                // Any other kind throws, and the stream ends with that error.
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
