// Stand-in for Firebase Remote Config's client exception under its renamed short name (U3.c_2): a fetch that failed on the device.
package U3;

public class c_2 extends d_2 {

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
