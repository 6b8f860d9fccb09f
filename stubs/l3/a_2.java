// Stand-in for the Firebase sessions event helper under its renamed name (l3.a_2): the shared instance that the encoder is read through.
package l3;

public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
