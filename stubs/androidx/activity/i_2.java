// Stand-in for AndroidX Activity's full-drawn reporter under its renamed short name (androidx.activity.i_2): a reports the app as fully drawn once.
package androidx.activity;

public class i_2 {
    public boolean reported;

    public static void a(i_2 reporter) {
        synchronized (reporter) {
            reporter.reported = true;
        }
    }
}
