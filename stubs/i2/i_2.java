// Stand-in for the Play services Tasks API's completion source under its renamed short name (i2.i_2): completes the task it holds.
package i2;

public class i_2 {

    public final p a = new p();

    /** Completes the task with the result unless it is already complete. */
    public boolean d(Object result) {
        return a.trySetResult(result);
    }

    public boolean trySetException(Exception e) {
        return a.trySetException(e);
    }
}
