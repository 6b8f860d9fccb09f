/*
 * Rx error callback, used by initializeModelImmediately, that logs only the throwable's message
 * through the mediator logger.
 */
package de.minetor.hd.model;

import rx.functions.Action1;

public final class InitErrorLoggingAction implements Action1<Throwable> {

	@Override
	public void call(Throwable throwable) {
		AbstractMediator.LOG.error(throwable.getMessage());
	}
}
