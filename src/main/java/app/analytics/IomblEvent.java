package app.analytics;

import app.tracking.TrackingParams;

/**
 * Posted on the tracker after a completed purchase, for the IOMb measurement.
 */
public final class IomblEvent extends TrackingParams {
}
