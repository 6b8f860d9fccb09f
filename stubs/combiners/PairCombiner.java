// Stand-in for RxJava's BiFunction under a renamed name (combiners.PairCombiner): makes one value from two.
package combiners;

public interface PairCombiner {

    Object combine(Object first, Object second);
}
