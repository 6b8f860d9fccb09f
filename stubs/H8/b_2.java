// Stand-in for a Kotlin class reference under its renamed short name (H8.b_2): a is the Java class.
package H8;

public final class b_2 {
    public final Class a;

    public b_2(Class type) {
        this.a = type;
    }
}
