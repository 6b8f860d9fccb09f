package events;

/**
 * Posted when the sections of the issue are loaded; the main screen reloads its pages.
 */
public final class SectionsLoadedEvent {
}
