package com.prirovan.connector.sdk.datamodel.responses;

/**
 * One opt-in of the user.
 */
public class C1ConnectorGetOptInResponse {
}
