// Stand-in for a renamed library continuation under its short name (A1.h): kind 22 gives the held value as a finished task.
package A1;

public class h implements i2.g_2 {
    public final int a;
    public final Object b;

    public h(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public i2.h l(Object result) {
        switch (a) {
            case 22:
            default:
                return H9.a_2.r(b);
        }
    }
}
