package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to requesting a login ticket.
 */
public class C1ConnectorGetLoginTicketResponse {
}
