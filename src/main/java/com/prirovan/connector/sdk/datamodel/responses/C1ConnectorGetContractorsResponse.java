package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The user's contractors; the backend answers a user without contractors with an empty answer.
 */
public class C1ConnectorGetContractorsResponse {
}
