// Stand-in for Joda-Time's time utilities under their renamed short name (I9.c_2): a is the clock that gives the current time.
package I9;

public final class c_2 {
    /** The system clock. */
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
