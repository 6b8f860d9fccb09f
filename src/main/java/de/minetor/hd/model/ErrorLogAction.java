/*
 * Logs only the message of each received throwable through the mediator logger.
 */
package de.minetor.hd.model;

import rx.functions.Action1;

final class ErrorLogAction implements Action1<Throwable> {
    @Override public void call(final Throwable throwable) {
        AbstractMediator.LOG.error(throwable.getMessage());
    }
}
