// Stand-in for Firebase Remote Config's exception under its renamed short name (U3.d_2).
package U3;

public class d_2 extends Exception {

    public d_2(String message) {
        super(message);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
