package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to requesting a service ticket.
 */
public class C1ConnectorGetServiceTicketResponse {
}
