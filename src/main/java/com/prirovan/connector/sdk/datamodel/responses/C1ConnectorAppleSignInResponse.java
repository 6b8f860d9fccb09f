package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to signing in with Apple.
 */
public class C1ConnectorAppleSignInResponse {
}
