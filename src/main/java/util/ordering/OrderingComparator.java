/*
 * Compares Comparable values through two shared instances: order 0 compares a to b, and any other
 * order compares b to a. reversed swaps between the two singletons instead of wrapping, and the
 * thenComparing overloads use Comparator's default chaining. Both arguments are cast to Comparable
 * and checked for null, so null or non-comparable inputs throw.
 */
package util.ordering;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Implementation of the {@link Comparator} class that compares {@link Comparable} values
 * in their natural or in reversed order.
 */
public final class OrderingComparator implements Comparator {
   public static final OrderingComparator NATURAL = new OrderingComparator(0);
   public static final OrderingComparator REVERSE = new OrderingComparator(1);
   /**
    * 0 means natural order; every other value, not only 1, reverses.
    */
   public final int order;

   public OrderingComparator(int order) {
      this.order = order;
   }

   @Override
   public int compare(Object first, Object second) {
      switch (this.order) {
         case 0:
            {
               Comparable a = (Comparable) first;
               Comparable b = (Comparable) second;
               // A null argument throws here before compareTo is reached, so this comparator
               // cannot sort nulls.
               Intrinsics.checkNotNullParameter(a, "a");
               Intrinsics.checkNotNullParameter(b, "b");
               return a.compareTo(b);
            }
         default:
            {
               Comparable a = (Comparable) first;
               Comparable b = (Comparable) second;
               Intrinsics.checkNotNullParameter(a, "a");
               Intrinsics.checkNotNullParameter(b, "b");
               // Swapping the operands reverses the result: compare(1, 2) is negative for order 0
               // and positive here.
               return b.compareTo(a);
            }
      }
   }

   @Override
   public Comparator reversed() {
      // Returns the opposite singleton, so NATURAL.reversed() is REVERSE and
      // NATURAL.reversed().reversed() is NATURAL itself, with no wrapper layers.
      switch (this.order) {
         case 0:
            return (Comparator) REVERSE;
         default:
            return (Comparator) NATURAL;
      }
   }

   @Override
   public final Comparator thenComparing(Comparator comparator) {
      int order = this.order;
      // Comparator's default consults the argument only when this comparator returns 0.
      return Comparator.super.thenComparing(comparator);
   }

   @Override
   public final Comparator thenComparingDouble(ToDoubleFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingDouble(function);
   }

   @Override
   public final Comparator thenComparingInt(ToIntFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingInt(function);
   }

   @Override
   public final Comparator thenComparingLong(ToLongFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingLong(function);
   }

   @Override
   public final Comparator thenComparing(Function function) {
      int order = this.order;
      return Comparator.super.thenComparing(function);
   }

   @Override
   public final Comparator thenComparing(Function function, Comparator comparator) {
      int order = this.order;
      return Comparator.super.thenComparing(function, comparator);
   }
}
