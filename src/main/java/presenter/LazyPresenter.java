package presenter;

/**
 * What a queued section download reports to: the archive file being written, its section and the
 * subscriber waiting for the result.
 */
public final class LazyPresenter {

    public final Object file;
    public final Object section;
    public final Object subscriber;

    public LazyPresenter(final Object file, final Object section, final Object subscriber) {
        this.file = file;
        this.section = section;
        this.subscriber = subscriber;
    }
}
