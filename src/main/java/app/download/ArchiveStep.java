package app.download;

/**
 * Step whose value is the legal archive directory.
 */
public final class ArchiveStep extends MediatorStep {
}
