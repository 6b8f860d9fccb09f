// Stand-in for RxJava's emitter under its renamed short name (io.reactivex.d_2).
package io.reactivex;

public interface d_2 {
}
