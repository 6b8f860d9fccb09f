package app.event;

/**
 * Posted on the tracker's event bus when the user's consent choice is known; BaseActivity
 * receives it while visible.
 */
public final class ConsentEvent {
}
