package app.download;

/**
 * Step whose value is the article asset directory.
 */
public final class MediaStep extends MediatorStep {
}
