// Stand-in for kotlinx.serialization's context descriptor under its renamed short name (a9.b_2): a descriptor tied to the class it serializes.
package a9;

public final class b_2 implements g_2 {
    public final g_2 a;
    public final H8.b_2 b;

    public b_2(g_2 original, H8.b_2 context) {
        this.a = original;
        this.b = context;
    }

    @Override
    public String a() {
        return a.a() + "<" + b.a.getSimpleName() + ">";
    }
}
