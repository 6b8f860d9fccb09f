// Stand-in for a renamed library worker (a3.e_2): b is the executor its tasks run on.
package a3;

import java.util.concurrent.ExecutorService;

public class e_2 {
    public final ExecutorService b;

    public e_2(ExecutorService executor) {
        this.b = executor;
    }
}
