package com.prirovan.connector.sdk.model;

/**
 * Factory of the Apple sign-in provider. Sign-in providers exist only in the oauth flavor of the
 * connector, so this one provides none.
 */
public class C1ConnectorAppleProviderFactoryImpl {
}
