// Stand-in for RxJava's generator step under a renamed name (rxfunctions.StateConsumer): emits from the current state.
package rxfunctions;

import io.reactivex.Emitter;

public interface StateConsumer {

    void accept(Object state, Emitter<Object> emitter);
}
