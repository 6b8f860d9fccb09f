/*
 * Callback told the new snapping state whenever SnappingSwitchView sets it.
 */
package app.inspector;

public interface SnappingListener {
    void onSnappingChanged(boolean isSnappingEnabled);
}
