package events;

/**
 * Posted when a load needs the user's attention; the main screen shows a notice.
 */
public final class LoadNoticeEvent {
}
