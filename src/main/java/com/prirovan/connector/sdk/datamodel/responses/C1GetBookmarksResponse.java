package com.prirovan.connector.sdk.datamodel.responses;

/**
 * One bookmark of the user.
 */
public class C1GetBookmarksResponse {
}
