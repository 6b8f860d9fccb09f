package app.event;

/**
 * Posted on the tracker's event bus when the trackers are ready; BaseActivity receives it while
 * visible.
 */
public final class ReadyEvent {
}
