package app.auth;

import logging.LogEvent;

/**
 * Log category marker for this package.
 */
public final class SubscriptionLogEvent extends LogEvent {
}
