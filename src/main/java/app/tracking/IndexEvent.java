/*
 * A TrackingEvent carrying one int index, fixed at construction.
 */
package app.tracking;

public final class IndexEvent extends TrackingEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
