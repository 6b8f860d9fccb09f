// Stand-in for AndroidX Activity's back-press dispatcher hook under its renamed short name (androidx.activity.n_2): b runs the pending work.
package androidx.activity;

public class n_2 {
    public final Runnable work;

    public n_2(Runnable work) {
        this.work = work;
    }

    public void b() {
        if (work != null) {
            work.run();
        }
    }
}
