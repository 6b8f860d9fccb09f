/*
 * Abstract base that lets every analytics event type be handled as TrackingParams.
 */
package app.analytics2;

import app.tracking.TrackingParams;

public abstract class AnalyticsEvent extends TrackingParams {
}
