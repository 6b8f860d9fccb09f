// Stand-in for RxJava's bounded queue under its renamed short name (D7.c2_2): a blocking queue of a fixed capacity.
package D7

typealias c2_2<T> = java.util.concurrent.ArrayBlockingQueue<T>
