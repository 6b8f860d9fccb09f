// Stand-in for the Reactive Streams types under their renamed short names (M9): a publisher (b_2) and a subscriber (c_2).
package M9

typealias b_2<T> = org.reactivestreams.Publisher<T>
typealias c_2<T> = org.reactivestreams.Subscriber<T>
