package events;

/**
 * Posted when the templates of the issue are loaded; the main screen reloads its pages.
 */
public final class TemplatesLoadedEvent {
}
