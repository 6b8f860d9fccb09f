// Stand-in for the completer the Firebase concurrency code hands to a scheduled task (renamed as callbacks.ContextSupplier).
package callbacks;

/** Completes its owner future: kind 3 is the only kind the project builds (owner: a u.h future). */
public final class ContextSupplier {

    public final int kind;
    public final Object owner;

    public ContextSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Fails the owner future with the given cause. */
    public void fail(Throwable cause) {
        ((u.h) owner).setException(cause);
    }
}
