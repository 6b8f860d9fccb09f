// Stand-in for the Play services Tasks API's completion listener under its renamed short name (i2.c_2): d gets the finished task.
package i2;

public interface c_2 {

    void d(h task);
}
