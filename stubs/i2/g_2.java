// Stand-in for the Play services Tasks API's success continuation under its renamed short name (i2.g_2): l maps a result to the next task.
package i2;

public interface g_2 {

    h l(Object result) throws Exception;
}
