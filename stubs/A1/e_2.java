// Stand-in for a renamed library task (A1.e_2): kind 12 runs the callable on the worker and hands the outcome to the callback.
package A1;

import java.util.concurrent.Callable;

public class e_2 implements Runnable {
    public final int a;
    public final Callable b;
    public final X7.g_2 c;

    public e_2(int kind, Callable callable, X7.g_2 callback) {
        this.a = kind;
        this.b = callable;
        this.c = callback;
    }

    @Override
    public void run() {
        switch (a) {
            case 12:
            default:
                try {
                    c.b(b.call());
                } catch (Exception e) {
                    c.c(e);
                }
        }
    }
}
