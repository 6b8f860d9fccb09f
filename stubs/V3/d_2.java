// Stand-in for Firebase Remote Config's store continuation under its renamed short name (V3.d_2): once stored, the task gives the fetched values.
package V3;

import i2.h;

public class d_2 implements i2.g_2 {
    public final e_2 a;
    public final g_2 b;

    public d_2(e_2 storage, g_2 fetched) {
        this.a = storage;
        this.b = fetched;
    }

    @Override
    public h l(Object result) {
        return H9.a_2.r(b);
    }
}
