// Stand-in for RxJava's Consumer under a renamed name (rxfunctions.ItemConsumer): takes a value.
package rxfunctions;

public interface ItemConsumer {

    void accept(Object value);
}
