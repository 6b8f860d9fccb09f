package com.prirovan.connector.sdk.datamodel.responses;

/**
 * One document the user has read.
 */
public class C1GetUserReadDocumentsResponse {
}
