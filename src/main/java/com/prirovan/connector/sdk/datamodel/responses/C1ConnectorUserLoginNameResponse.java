package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The login name of the user.
 */
public class C1ConnectorUserLoginNameResponse {
}
