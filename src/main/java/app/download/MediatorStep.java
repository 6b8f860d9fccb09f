package app.download;

/**
 * One stage of a Mediator's download run. The state is 1 while the stage is open and 2 once it
 * stored its value in data; a failed stage stays open.
 */
public abstract class MediatorStep {

    /**
     * Only 1 (open) and 2 (loaded) are used.
     */
    public int state = 1;

    public Object data;

    public MediatorStep() {
        super();
    }

    public int getState() {
        return state;
    }

    public boolean isLoaded() {
        return state == 2;
    }

    public void reset() {
        state = 1;
        data = null;
    }

    /**
     * The step stays open; the error itself goes to the subscriber of the run.
     */
    public void fail(final Throwable t) {
        // Only the message is logged. state and data stay as they were.
        Mediator.LOG.error(t.getMessage());
    }
}
