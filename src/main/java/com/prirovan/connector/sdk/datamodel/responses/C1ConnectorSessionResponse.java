package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to creating or validating a session.
 */
public class C1ConnectorSessionResponse {
}
