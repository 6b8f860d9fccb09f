// Stand-in for kotlinx.serialization's polymorphic serial kind under its renamed short name (a9.c_2): b is the open kind.
package a9;

public final class c_2 {
    public static final c_2 b = new c_2("OPEN");

    public final String a;

    private c_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
