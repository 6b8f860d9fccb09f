package com.prirovan.connector.sdk.model;

/**
 * A product that can be purchased, as the deprecated product query returned it.
 */
@Deprecated
public class PurchaseItem {
}
