package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The user group actions that match a user or tracking id.
 */
public class C1ConnectorMatchingUserGroupsResponse {
}
