/*
 * Supplies a String tracking key; BasePageEvent builds it as type:pageId.
 */
package app.tracking;

public interface TrackingKeyProvider {
    String trackingKey();
}
