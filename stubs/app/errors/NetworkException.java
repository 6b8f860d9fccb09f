// Stand-in for a Firebase Remote Config client exception (renamed as app.errors.NetworkException): a fetch that failed on the client side.
package app.errors;

public class NetworkException extends Exception {

    public NetworkException(String message) {
        super(message);
    }
}
