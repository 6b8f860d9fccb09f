// Stand-in for the Play services argument checks (renamed as N1.A_2): the checks the project calls, nothing more.
package N1;

import android.os.Looper;
import android.text.TextUtils;

public final class A_2 {

    private A_2() {
    }

    /** Checks a string argument that must be neither null nor empty. */
    public static String d(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Checks that the caller is not on the main thread. */
    public static void f(String message) {
        if (Looper.getMainLooper() != null && Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Checks a reference that must not be null. */
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Checks a reference that must not be null, with the message to throw. */
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
