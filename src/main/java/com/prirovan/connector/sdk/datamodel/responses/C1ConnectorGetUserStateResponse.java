package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The account state of the user.
 */
public class C1ConnectorGetUserStateResponse {
}
