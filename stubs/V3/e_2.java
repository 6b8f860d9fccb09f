// Stand-in for Firebase Remote Config's cache client under its renamed short name (V3.e_2): a is its executor, the values are kept in memory.
package V3;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor a;
    public volatile g_2 b;

    public e_2(Executor executor) {
        this.a = executor;
    }
}
