// Stand-in for kotlinx.serialization's polymorphic serializer under its renamed short name (Y8.d_2): a is the base class.
package Y8;

public class d_2 {
    public final H8.b_2 a;

    public d_2(H8.b_2 baseClass) {
        this.a = baseClass;
    }
}
