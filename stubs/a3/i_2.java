// Stand-in for a renamed Play services runnable (a3.i_2); kind 25 runs a callable and completes the task with its result or failure.
package a3;

import java.util.concurrent.Callable;

import i2.p;

public class i_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        p task = (p) b;
        try {
            task.setResult(((Callable) c).call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
