package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to creating a session from a single sign-on token.
 */
public class C1ConnectorSSOSessionResponse {
}
