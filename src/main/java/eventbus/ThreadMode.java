package eventbus;

/**
 * Where a subscriber method runs, taken from its name: onEvent on the posting thread,
 * onEventMainThread on the main thread, onEventBackgroundThread off the main thread, onEventAsync
 * always on a pool thread of its own.
 */
public enum ThreadMode {
    PostThread,
    MainThread,
    /**
     * Inline when posted off the main thread. From the main thread it runs on the bus's single
     * background thread.
     */
    BackgroundThread,
    Async
}
