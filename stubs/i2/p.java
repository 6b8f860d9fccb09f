// Stand-in for the Play services Tasks API's task implementation under its renamed short name (i2.p): a tasks.PendingTask.
package i2;

public class p<T> extends tasks.PendingTask<T> {

    public p() {
        super();
    }
}
