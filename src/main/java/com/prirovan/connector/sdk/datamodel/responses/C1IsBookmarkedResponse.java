package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Whether a content is bookmarked by the user.
 */
public class C1IsBookmarkedResponse {
}
