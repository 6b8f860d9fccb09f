// Stand-in for a renamed RxJava Maybe observer (maybes.MaybeForwardingObserver): hands what arrives on to downstream and holds the upstream's disposable.
package maybes;

import io.reactivex.r_2;

import rxobservers.ReferenceObserver;

public class MaybeForwardingObserver extends ReferenceObserver {
    public final r_2 downstream;

    public MaybeForwardingObserver(r_2 downstream) {
        this.downstream = downstream;
    }
}
