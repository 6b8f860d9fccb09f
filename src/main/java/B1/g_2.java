package B1;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Source of a flowable shared by several callers; {@code kind} selects what it emits. Kind 18 is
 * the text search of a document (presenter, options, query); the plain renderer has no text, so it
 * ends without results.
 */
public final class g_2 implements FlowableOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public g_2(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void subscribe(final FlowableEmitter emitter) {
        // Kind 18 completes at once without emitting, so the search ends empty. Any other kind
        // throws, and the create operator hands that to the subscriber as an error.
        switch (kind) {
            case 18:
                emitter.onComplete();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
