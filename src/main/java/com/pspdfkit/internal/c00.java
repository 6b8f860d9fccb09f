package com.pspdfkit.internal;

import de.eltetro.sso.data.SsoEvent;
import de.minetor.hd.subscription.UserData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The app's own SSO stream mappers (filed under this name by the shrinker), chosen by kind: 3
 * passes the SSO event on once the user's purchases have been assigned; the assigned user data
 * itself is not passed on.
 */
public final class c00 implements Function<UserData, ObservableSource<SsoEvent>> {
    public final SsoEvent event;
    public final int kind;

    public c00(final SsoEvent event, final int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public ObservableSource<SsoEvent> apply(final UserData userData) {
        switch (kind) {
            case 3:
                // The user data from upstream is dropped; the event from the constructor goes on
                // once for each user data item.
                return Observable.just(event);
            default:
                // Any other kind throws, and the stream ends with that error.
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
