// Stand-in for RxJava's generator function under a renamed name (rxfunctions.StateFunction): emits from the state and gives the next state.
package rxfunctions;

public interface StateFunction {

    Object nextState(Object state, Object emitter);
}
