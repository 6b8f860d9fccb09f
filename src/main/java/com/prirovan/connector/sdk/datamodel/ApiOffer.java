package com.prirovan.connector.sdk.datamodel;

/**
 * One offer of the backend for an identifier.
 */
public class ApiOffer {
}
