package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The master data of the user.
 */
public class C1ConnectorGetUserMasterDataResponse {
}
