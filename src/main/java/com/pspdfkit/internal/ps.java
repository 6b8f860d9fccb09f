package com.pspdfkit.internal;

import de.eltetro.sso.data.SsoEvent;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's own SSO error loggers (filed under this name by the shrinker), chosen by kind: 12
 * logs that the purchases could not be assigned to the user of the event; the error still goes
 * on downstream.
 */
public final class ps implements Consumer<Throwable> {
    /**
     * The logger has a fixed name, not this class, so these lines log under the subscription
     * service's name.
     */
    public static final Logger LOG = LoggerFactory.getLogger("WeltSubscriptionService");
    public final SsoEvent event;
    public final int kind;

    public ps(final SsoEvent event, final int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(final Throwable throwable) {
        switch (kind) {
            case 12:
                LOG.error("Assigning purchases to the user failed for " + event, throwable);
                return;
            default:
                // Any other kind throws from the error handler itself.
                throw new IllegalStateException("No consumer of kind " + kind);
        }
    }
}
