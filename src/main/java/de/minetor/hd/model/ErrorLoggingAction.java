/*
 * Rx error callback that writes only the throwable's message to the shared mediator logger.
 */
package de.minetor.hd.model;

import rx.functions.Action1;

public final class ErrorLoggingAction implements Action1<Throwable> {

	@Override
	public void call(final Throwable throwable) {
		AbstractMediator.LOG.error(throwable.getMessage());
	}
}
