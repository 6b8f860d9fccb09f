package app.download;

/**
 * Step whose value is the selected publication.
 */
public final class MetaStep extends MediatorStep {
}
