package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to changing the account state of the user.
 */
public class C1ConnectorUpdateUserAccountStateResponse {
}
