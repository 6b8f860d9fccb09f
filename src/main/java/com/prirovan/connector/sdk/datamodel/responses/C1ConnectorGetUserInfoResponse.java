package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Information about the signed-in user.
 */
public class C1ConnectorGetUserInfoResponse {
}
