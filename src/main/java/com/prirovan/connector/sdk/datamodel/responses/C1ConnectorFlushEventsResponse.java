package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to sending the queued tracking events; the backend confirms without content.
 */
public class C1ConnectorFlushEventsResponse {
}
