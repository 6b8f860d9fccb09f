package app.auth;

/**
 * Posted on the tracker when new user data arrives, ahead of the data itself, so the trackers
 * read their consent and user settings again.
 */
public final class ConsentListener {
}
