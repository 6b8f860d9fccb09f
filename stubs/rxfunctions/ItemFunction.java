// Stand-in for RxJava's Function under a renamed name (rxfunctions.ItemFunction): maps a value.
package rxfunctions;

public interface ItemFunction {

    Object apply(Object value);
}
