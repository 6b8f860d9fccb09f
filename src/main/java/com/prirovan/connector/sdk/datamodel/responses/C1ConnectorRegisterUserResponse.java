package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to registering a user.
 */
public class C1ConnectorRegisterUserResponse {
}
