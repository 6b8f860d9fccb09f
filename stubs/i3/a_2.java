// Stand-in for the Firebase sessions JSON encoder under its renamed name (i3.a_2): encodes an event as text (here its toString), sending nothing.
package i3;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public String a(Object value) {
        return String.valueOf(value);
    }
}
