// Stand-in for the Play services Tasks API's continuation under its renamed short name (i2.a_2): g runs on the finished task.
package i2;

public interface a_2 {

    Object g(h task) throws Exception;
}
