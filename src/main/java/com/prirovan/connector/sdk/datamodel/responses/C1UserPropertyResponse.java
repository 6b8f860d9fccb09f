package com.prirovan.connector.sdk.datamodel.responses;

/**
 * One property stored for the user or tracking id.
 */
public class C1UserPropertyResponse {
}
