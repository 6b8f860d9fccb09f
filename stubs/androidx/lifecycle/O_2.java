// Stand-in for AndroidX Lifecycle's process lifecycle owner under its renamed short name (androidx.lifecycle.O_2): counts started (b) and resumed (c) activities; d is set once a pause was sent, e once a stop was sent; g is its registry.
package androidx.lifecycle;

public class O_2 {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final B_2 g = new B_2();
}
