package storium;

import android.content.Context;

/**
 * Storage module of the object graph: holds the application context that its bindings are built
 * on; kind 1 is the application's module.
 */
public final class StoriumModel {
    /**
     * Kept for the module's whole life.
     */
    public final Context context;
    public final int kind;

    public StoriumModel(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
