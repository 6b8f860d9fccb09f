package com.prirovan.connector.sdk.model.signin;

/**
 * Sign-in with Google; only available in the oauth flavor of the connector.
 */
public class C1ConnectorGoogleProvider {
}
