// Stand-in for RxJava's array combiner under a renamed name (combiners.ArrayFunction): makes one value from an array of values.
package combiners;

public interface ArrayFunction {

    Object apply(Object values);
}
