package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer of the device registration: the tracking id the backend assigned to this device.
 */
public class C1ConnectorTrackingIdResponse {
    public String tracking_id;

    /**
     * This constructor leaves tracking_id null.
     */
    public C1ConnectorTrackingIdResponse() {
    }

    public C1ConnectorTrackingIdResponse(String trackingId) {
        this.tracking_id = trackingId;
    }

    public String getTracking_id() {
        return tracking_id;
    }

    @Override
    public String toString() {
        return "C1ConnectorTrackingIdResponse{tracking_id=" + tracking_id + "}";
    }
}
