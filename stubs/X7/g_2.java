// Stand-in for a renamed library callback (X7.g_2): b hands a result and c a failure to the completion source it holds.
package X7;

public class g_2 {
    public final int a;
    public final Object d;

    public g_2(int kind, Object target) {
        this.a = kind;
        this.d = target;
    }

    public void b(Object result) {
        if (d instanceof i2.i_2) {
            ((i2.i_2) d).d(result);
        }
    }

    public void c(Exception e) {
        if (d instanceof i2.i_2) {
            ((i2.i_2) d).trySetException(e);
        }
    }

    /** Kind 25: once all held tasks finished, the list of their results. */
    public Object a(i2.h finished) throws Exception {
        java.util.List<Object> results = new java.util.ArrayList<>();
        for (Object task : (java.util.List) d) {
            results.add(((i2.h) task).i());
        }
        return results;
    }
}
