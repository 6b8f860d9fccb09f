// Stand-in for Firebase Remote Config's store call under its renamed short name (V3.c_2): kind 0 stores the fetched values in the cache client.
package V3;

import java.util.concurrent.Callable;

public class c_2 implements Callable {
    public final int a;
    public final e_2 b;
    public final g_2 c;

    public c_2(int kind, e_2 storage, g_2 fetched) {
        this.a = kind;
        this.b = storage;
        this.c = fetched;
    }

    @Override
    public Object call() {
        // Every kind stores here; a is not read.
        b.b = c;
        return null;
    }
}
