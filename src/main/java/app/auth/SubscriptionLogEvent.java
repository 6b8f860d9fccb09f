/*
 * Empty KLogging subclass that adds nothing beyond the inherited logger.
 */
package app.auth;

import mu.KLogging;

public final class SubscriptionLogEvent extends KLogging {
}
