package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Content recommendations for a seed content.
 */
public class C1ConnectorGetRecommendationResponse {
}
